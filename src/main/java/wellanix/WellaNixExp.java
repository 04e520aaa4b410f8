package wellanix;

import fweconlab.EconLabAndProbSpecsTuple;
import fweconlab.EconLabJarInstallerUtility;
import fweconlab.JEconLabDialogue;
import fweconlab.JEconLabScrollBar;

import fwgeneral.FileUtility;
import fwgeneral.Split;
import fwgeneral.swing.JWindowUtility;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

//************************** WellaNixExp CLASS ****************************;

class WellaNixExp extends JFrame {

    /**
     * Frame for the exponential version of the lab, built on the model of WellaNixQuad. It builds
     * the controls, reads the lab and problem specs, and redraws results through the controller.
     */
    private static final long serialVersionUID = 1L;

    WellaNixExpController c;

    //Define views
    WellaNixViewSpecsExp vSpecs;
    WellaNixExpViewResults vResults;
    WellaNixExpFired fired;

    public static void main(String[] args) {

        final String strLabTitle = "Demand and Offer Curves: Exponential Utility";
        final String strSpecsFileNameExt = "WellaNixExp.txt";
        final String strModuleName = "strModule0";

        EventQueue.invokeLater(new Runnable() {
            public void run() {

                try {
                    // The specs file is looked up in the working directory the program was started
                    // from.
                    String strSpecsDirectory = System.getProperty("user.dir");
                    String strSpecsFilePath = FileUtility.constructFilePath
                    (strSpecsDirectory,strSpecsFileNameExt);

                    new WellaNixExpController(strLabTitle,strSpecsFilePath,strModuleName,true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

// ========================================================================= ;
// ========================= VIEW DEFINITION =============================== ;
// ========================================================================= ;

    JLabel labelProblemTitle = new JLabel();
    JEconLabDialogue econLabDialogue;
    boolean bProbSpecsRead = false;
    JEconLabScrollBar econBarExpA; // coefficient on X in the exponent
    JEconLabScrollBar econBarExpB;
    JEconLabScrollBar econBarExpC;
    JEconLabScrollBar econBarX;
    JEconLabScrollBar econBarY0;
    JLabel graphOff;
    JLabel graphDem;
    JLabel labelOfferCurveSlope;
    JLabel labelMRFromDemCurve;

    public WellaNixExp(final WellaNixExpController controller, String strLabTitle,
    		String strSpecsFilePath, String strModuleName, boolean bUpdateCheck) {

        vResults = new WellaNixExpViewResults(this);
        fired = new WellaNixExpFired(this);
        this.c = controller;

    	setTitle(strLabTitle);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setBounds(0, 0, 680, 550);

        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPane);
        contentPane.setLayout(null);

        // Problem title as top label
        labelProblemTitle = new JLabel("Problem Title");
        labelProblemTitle.setFont(new Font("Lucida Grande", Font.BOLD, 13));
        labelProblemTitle.setHorizontalAlignment(JLabel.CENTER);
        labelProblemTitle.setBounds(0, 1, 670, 16);
        contentPane.add(labelProblemTitle);

        JScrollPane scrollPaneProblems = new JScrollPane();
        scrollPaneProblems.setHorizontalScrollBarPolicy(
        	    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPaneProblems.setBounds(20, 305, 233, 144);
        contentPane.add(scrollPaneProblems);
        econLabDialogue = new JEconLabDialogue(scrollPaneProblems);

        JButton buttonPrevious = new JButton("Previous");
        buttonPrevious.addActionListener( // "Previous"
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        vSpecs.iProblem = Math.max(vSpecs.iProblem-1,0);
                        vSpecs.processProbSpecs();
                        repaint();
                    }
                });
        buttonPrevious.setBounds(20, 461, 117, 29);
        contentPane.add(buttonPrevious);

        JButton buttonNext = new JButton("Next");
        buttonNext.addActionListener( // "Next"
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Past the last problem, the index is held at strProbSpecs.length and the
                        // completion text is shown.
                        vSpecs.iProblem = vSpecs.iProblem+1;
                        if (vSpecs.iProblem < vSpecs.strProbSpecs.length) {
                            vSpecs.processProbSpecs();
                        }
                        else {
                            econLabDialogue.setDialogueText("Lab completed.");
                            vSpecs.iProblem = vSpecs.strProbSpecs.length;
                        }
                        repaint();
                    }
                });
        buttonNext.setBounds(149, 461, 117, 29);
        contentPane.add(buttonNext);

        // The new slider value goes to the controller before fired and repaint run.
        econBarY0 = addSlider(contentPane, 50, "Y0 = ", new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                controller.setdY0(econBarY0.getSliderDouble());
                fired.econBarY0Fired();
                repaint(econBarY0);
            }
        });
        econBarExpA = addSlider(contentPane, 75, "ExpA = ", new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                controller.setdExpA(econBarExpA.getSliderDouble());
                fired.econBarExpAFired();
                repaint(econBarExpA);
            }
        });
        econBarExpB = addSlider(contentPane, 100, "ExpB = ", new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                controller.setdExpB(econBarExpB.getSliderDouble());
                fired.econBarExpBFired();
                repaint(econBarExpB);
            }
        });
        econBarExpC = addSlider(contentPane, 125, "ExpC = ", new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                controller.setdExpC(econBarExpC.getSliderDouble());
                fired.econBarExpCFired();
                repaint(econBarExpC);
            }
        });
        econBarX = addSlider(contentPane, 150, "X = ", new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                controller.setdX(econBarX.getSliderDouble());
                fired.econBarXFired();
                repaint(econBarX);
            }
        });

        graphOff = new JLabel("graphOff");
        graphOff.setOpaque(true);
        graphOff.setBackground(new Color(255,255,254));
        graphOff.setBounds(331, 39, 325, 186);
        contentPane.add(graphOff);

        graphDem = new JLabel("graphDem");
        graphDem.setOpaque(true);
        graphDem.setBackground(new Color(255,255,254));
        graphDem.setBounds(331, 263, 325, 186);
        contentPane.add(graphDem);

        // Labels for demand functions
        labelOfferCurveSlope = new JLabel("Offer Curve Slope");
        labelOfferCurveSlope.setBounds(20, 235, 300, 16);
        contentPane.add(labelOfferCurveSlope);

        labelMRFromDemCurve = new JLabel("MR From Demand Curve");
        labelMRFromDemCurve.setBounds(20, 258, 300, 16);
        contentPane.add(labelMRFromDemCurve);

        // Resize and center
        JWindowUtility.resizeAndCenterFrame(this);

        if (bUpdateCheck) {
        	EconLabJarInstallerUtility jarUtility = new EconLabJarInstallerUtility(this);

        	jarUtility.checkForUpdate(this);
        }

        initializeSpecsInternalClass(strSpecsFilePath, strModuleName);
    }

    /**
     * A horizontal scroll bar at height iY, with its listener, and its value label beside it.
     */
    private JEconLabScrollBar addSlider(JPanel contentPane, int iY, String strLabelPrefix,
    		AdjustmentListener listener) {
        JScrollBar scrollBar = new JScrollBar();
        scrollBar.setOrientation(JScrollBar.HORIZONTAL);
        scrollBar.setBounds(20, iY, 115, 16);
        contentPane.add(scrollBar);
        scrollBar.addAdjustmentListener(listener);
        JLabel labEVal = new JLabel(strLabelPrefix);
        labEVal.setBounds(158, iY, 140, 16);
        contentPane.add(labEVal);
        return new JEconLabScrollBar(scrollBar, labEVal, strLabelPrefix);
    }

    /**
     * Resolves where the specs file comes from and builds vSpecs, as WellaNixQuad does. When
     * running from a jar, the passed path is replaced.
     */
    private void initializeSpecsInternalClass(String strSpecsFilePath, String strModuleName) {

    	String strFramePath = EconLabJarInstallerUtility.getWindowPath(this);
		boolean bRunFromJarFile = EconLabJarInstallerUtility.isJar(strFramePath);

		if (bRunFromJarFile) {
			String strProjectName = "WellaNix";
			String strSpecsFileName = "WellaNixExp";
			String strHttpLink = FileUtility.getFWUnixLink() + "/JarServerDirectory/" + strProjectName + "/AuxDir/";
			strSpecsFilePath = FileUtility.constructFileLink(strHttpLink,strSpecsFileName,"txt");

			boolean bJarOnUnixServer = EconLabJarInstallerUtility.isJarOnUnixServer(strProjectName,strProjectName);
			if (!bJarOnUnixServer) {
				strSpecsFilePath = FileUtility.constructFilePath
				(FileUtility.getDocumentsPath(),strSpecsFileName,"txt");
			}
		}

        vSpecs = new WellaNixViewSpecsExp(strSpecsFilePath,strModuleName);
    }

// ======================================================================== ;
// ========================= REPAINT      ================================= ;
// ======================================================================== ;

    public void repaint(JEconLabScrollBar slider) {

        slider.updateSliderValue();
        repaint();
    }

    /**
     * This replaces the frame's repaint. It recalculates and redraws the graphs instead of only
     * repainting components.
     */
    @Override
    public void repaint() {

   		if (bProbSpecsRead) {
			c.calculateAll();
   			vResults.reportAndGraphResults();
		}
    }

// =========================================================================
// ========================== ViewSpecs CLASS ==============================
// =========================================================================

    class WellaNixViewSpecsExp {

        // lab description
        String strLabSpecs[];
        // problem descriptions
        String strProbSpecs[][];
		/**
		 * Index of the current problem. It stays between 0 and strProbSpecs.length, and it equals
		 * the length only after the last problem is passed.
		 */
		int iProblem = 0;

        WellaNixViewSpecsExp(String strSpecsFilePath, String strModuleName) {

        	// Each row of strProbSpecs is one problem. Entry 0 is the title, 1 to 3 are the ExpA,
        	// ExpB and ExpC sliders, 4 and 5 are the graph flags, 6 is X, 7 is Y0, 8 and 9 are the
        	// result label flags, and the last entry is the problem statement.
        	EconLabAndProbSpecsTuple WellaNixTuple =
        		EconLabAndProbSpecsTuple.EconLabAndProbSpecsUtility.readAndProcessFile(strSpecsFilePath,strModuleName);

        	strLabSpecs = extractSpecsFromTextSpecsLine(WellaNixTuple.strLabSpecs);
        	strProbSpecs = WellaNixTuple.strProbSpecs;

        	processLabSpecs();
        	processProbSpecs();
        }

        /**
         * Lines starting with "!!" keep only the words from the fourth one on, as in WellaNixQuad.
         */
        private String[] extractSpecsFromTextSpecsLine(String[] strInput) {
        	for (int i=0; i<strInput.length; i++) {
        		if (strInput[i].startsWith("!!")) {
        			String[] strVector = Split.toString(strInput[i]," ");
        			String strOutput = "";
        			for (int j=3; j<strVector.length; j++) {
        				strOutput = strOutput + strVector[j] + " ";
        			}
        			strInput[i] = strOutput.trim();
        		}
        	}
        	return strInput;
        }

		public void processLabSpecs() {

			// The lab specs hold five entries, in this order: ExpA, ExpB, ExpC, X, Y0.
			econBarExpA.init(strLabSpecs[0]);
			econBarExpB.init(strLabSpecs[1]);
			econBarExpC.init(strLabSpecs[2]);
			econBarX.init(strLabSpecs[3]);
			econBarY0.init(strLabSpecs[4]);
		}

		public void processProbSpecs() {

			// Cleared first, so that repaints caused while controls are reset do not calculate
			// with a half-applied problem.
			bProbSpecsRead = false;

			String[] strSpecs = strProbSpecs[iProblem];
			labelProblemTitle.setText(strSpecs[0]);

			processSliderSpecs(econBarExpA, strSpecs[1]);
			processSliderSpecs(econBarExpB, strSpecs[2]);
			processSliderSpecs(econBarExpC, strSpecs[3]);
			processFlagSpecs(graphOff, strSpecs[4]);
			processFlagSpecs(graphDem, strSpecs[5]);
			processSliderSpecs(econBarX, strSpecs[6]);
			processSliderSpecs(econBarY0, strSpecs[7]);
			processFlagSpecs(labelOfferCurveSlope, strSpecs[8]);
			processFlagSpecs(labelMRFromDemCurve, strSpecs[9]);

			// Problem statement in dialogue window
			econLabDialogue.setDialogueText(strSpecs[strSpecs.length-1]);

			bProbSpecsRead = true;
		}
	}

	/**
	 * Shared by the specs of this lab and of the CES module. A "-" leaves the slider as the
	 * previous problem set it. Otherwise its visibility is set and it is reset to its default.
	 */
	static void processSliderSpecs(JEconLabScrollBar econBar, String strSpec) {
		String[] strVector = Split.toString(strSpec.toUpperCase(), " ");
		if (!strVector[0].equals("-")) {
			econBar.setSliderVisible(strVector[0]);
			econBar.setSliderDefault();
		}
	}

	/**
	 * The first character sets visibility and the second sets enabled. T or F applies, and
	 * any other character keeps the current state.
	 */
	static void processFlagSpecs(JComponent component, String strSpec) {
		char[] cValues = Split.toString(strSpec.toUpperCase(), " ")[0].toCharArray();
		if (cValues[0]=='F' || cValues[0]=='T') {
			component.setVisible(cValues[0]=='T');
		}
		if (cValues[1]=='F' || cValues[1]=='T') {
			component.setEnabled(cValues[1]=='T');
		}
	}
}
