/*
 * Builds a Swing lab window with quadratic coefficient, price and Y0 sliders, two graph areas,
 * curve checkboxes and a problem dialogue, and steps through problems read from a specs file. main
 * creates the controller on the event thread, passing a specs path in the working directory. The
 * five-argument constructor lays out every control through the two-argument one, may check for a
 * jar update, and only then builds WellaNixViewSpecsQuad, whose lab and problem specs configure
 * those controls. Slider and checkbox events end in repaint, which recalculates and redraws
 * through the controller and WellaNixViewResultsQuad once a problem's specs have been fully
 * applied.
 */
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

//************************** WellaNixQuad CLASS ****************************;

class WellaNixQuad extends JFrame {
    
    private static final long serialVersionUID = 1L;

    /**
     * Controller that holds the model values and does the calculations; slider listeners, repaint
     * and WellaNixViewResultsQuad all reach it through this field, and switchToCES uses its
     * parent.
     */
    WellaNixControllerQuad c;
    
	 //Define views
    WellaNixViewSpecsQuad vSpecs;  
    /**
     * Built first in the two-argument constructor; it reads the sliders back through this frame
     * and drives reporting and graphing.
     */
    WellaNixViewResultsQuad vResults;
    /**
     * Receives the slider-change callbacks, after the controller has been given the new value
     * where the listener sets one.
     */
    WellaNixFiredQuad fired;

    /**
     * Entry point: creates the controller on the Swing event thread, passing a title, the specs
     * file name resolved against the working directory, the module name and true for the update
     * check; any exception is only printed.
     */
    public static void main(String[] args) {

        final String strLabTitle = "Demand and Offer Curves";
        final String strSpecsFileNameExt = "WellaNixQuad.txt";
        final String strModuleName = "strModule0";
        
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                
                try {
                                                
                    String strSpecsDirectory = System.getProperty("user.dir");
                    String strSpecsFilePath = FileUtility.constructFilePath
                    (strSpecsDirectory,strSpecsFileNameExt);
                    
                    new WellaNixControllerQuad(strLabTitle,strSpecsFilePath,strModuleName,true);
                        			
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
    JScrollPane scrollPaneProblems;
    JEconLabDialogue econLabDialogue;
    /**
     * False while processProbSpecs is applying a problem; repaint skips calculation until it is
     * true, so events fired while controls are being reset do not compute from half-applied
     * settings.
     */
    boolean bProbSpecsRead = false;
    JEconLabScrollBar econBarQuadA; // quadratic coefficient
    JEconLabScrollBar econBarQuadB; // linear coefficient
    JEconLabScrollBar econBarQuadC;
    JLabel graphOff;
    JLabel graphDem;
    JEconLabScrollBar econBarPrice;
    JEconLabScrollBar econBarY0;
    JLabel labelOfferCurveSlope;
    JLabel labelMRFromDemCurve;
    JCheckBox chckbxBudgetLine;
    JCheckBox chckbxIndiffCurve;
    JCheckBox chckbxDemandCurve;
    JCheckBox chckbxOfferCurve;
    JCheckBox chckbxMRCurve;
    JButton btnSwitch;


    /**
     * Order matters: the controls must exist before initializeSpecsInternalClass runs, because
     * building the specs object at once calls init and setSliderDefault on the sliders and sets
     * label text.
     */
    public WellaNixQuad(WellaNixControllerQuad controller, String strLabTitle, 
    		String strSpecsFilePath, String strModuleName, boolean bUpdateCheck) {
        this(controller, strLabTitle);

    	// When requested, the update check runs before the specs are read.
    	if (bUpdateCheck) {
        	EconLabJarInstallerUtility jarUtility = new EconLabJarInstallerUtility(this);

        	jarUtility.checkForUpdate(this);
        }
                
        initializeSpecsInternalClass(strSpecsFilePath, strModuleName);
    }

    /**
     * Picks the specs source and builds vSpecs. Run from a jar, the caller's path is replaced by a
     * link to WellaNixQuad.txt in the WellaNix AuxDir folder under JarServerDirectory, or, when
     * the jar is not on that server, by the same file in the documents folder; otherwise the
     * caller's path is used as given.
     */
    private void initializeSpecsInternalClass(String strSpecsFilePath, String strModuleName) {
    	
    	String strFramePath = EconLabJarInstallerUtility.getWindowPath(this);
		boolean bRunFromJarFile = EconLabJarInstallerUtility.isJar(strFramePath);
		
		if (bRunFromJarFile) {
			String strProjectName = "WellaNix";
			String strSpecsFileName = "WellaNixQuad";
			String strHttpLink = FileUtility.getFWUnixLink() + "/JarServerDirectory/" + strProjectName + "/AuxDir/";
			strSpecsFilePath = FileUtility.constructFileLink(strHttpLink,strSpecsFileName,"txt");
			
			// If the jar is not on the server, the specs come from the file of the same name in the
			// documents folder, not from the server link.
			boolean bJarOnUnixServer = EconLabJarInstallerUtility.isJarOnUnixServer(strProjectName,strProjectName);
			if (!bJarOnUnixServer) {
				strSpecsFilePath = FileUtility.constructFilePath
				(FileUtility.getDocumentsPath(),strSpecsFileName,"txt");
			}
		}
    	
		// Constructor with string argument for options
        vSpecs = new WellaNixViewSpecsQuad(strSpecsFilePath,strModuleName);
    }
    
    /**
     * Builds the frame and all controls at fixed positions; vSpecs is still null here, so nothing
     * in this constructor reads specs. The results view and the fired handler are created first
     * and keep a reference to this frame.
     */
    public WellaNixQuad(WellaNixControllerQuad controller, String strLabTitle) {
	
		// Construct WellaNixResults instance
        vResults = new WellaNixViewResultsQuad(this);

		// Construct WellaNixFired instance to define actions on GUI objects
        fired = new WellaNixFiredQuad(this);

		this.c = controller;
	
    	setTitle(strLabTitle);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setBounds(0, 0, 680, 550);

        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPane);
        // With a null layout every component is placed only by its setBounds call, so moving a
        // control means editing its bounds.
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
        // The dialogue shows each problem's statement, and the completion message, inside this
        // scroll pane.
        econLabDialogue = new JEconLabDialogue(scrollPaneProblems);
		
		JButton buttonPrevious = new JButton("Previous");
        buttonPrevious.addActionListener( // "Previous"
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
						// Clamped at 0: Previous on the first problem reapplies problem 0. From
						// the completed state, where iProblem equals the problem count, it returns
						// to the last problem.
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
						// Moving past the last problem shows the completion message and pins
						// iProblem at the problem count, so repeated Next clicks stay there; with
						// 3 problems, Next from index 2 gives 3, which is not less than 3.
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
       
        // Coefficient sliders a, b and c are stacked below the Y0 slider, each paired with a value
        // label to its right that is handed to its JEconLabScrollBar.
        JScrollBar scrollBarQuadA = new JScrollBar();
        scrollBarQuadA.setOrientation(JScrollBar.HORIZONTAL);
        scrollBarQuadA.setBounds(20, 75, 115, 16);
        contentPane.add(scrollBarQuadA);
        JLabel labEValQuadA = new JLabel("a = ");
        labEValQuadA.setBounds(158, 75, 94, 16);
        contentPane.add(labEValQuadA);
  
        JScrollBar scrollBarQuadB = new JScrollBar();
        scrollBarQuadB.setOrientation(JScrollBar.HORIZONTAL);
        scrollBarQuadB.setBounds(20, 100, 115, 16);
        contentPane.add(scrollBarQuadB);
        JLabel labEValQuadB = new JLabel("b = ");
        labEValQuadB.setBounds(158, 100, 94, 16);
        contentPane.add(labEValQuadB);
        
        JScrollBar scrollBarQuadC = new JScrollBar();
        scrollBarQuadC.setOrientation(JScrollBar.HORIZONTAL);
        scrollBarQuadC.setBounds(20, 125, 115, 16);
        contentPane.add(scrollBarQuadC);
        JLabel labEValQuadC = new JLabel("c = ");
        labEValQuadC.setBounds(158, 125, 94, 16);
        contentPane.add(labEValQuadC);
        
     	// Opaque near-white labels mark the two graph areas; processProbSpecs sets their
     	// visibility and enabled state.
     	JLabel graphOff = new JLabel("graphOff");
        graphOff.setOpaque(true);
        graphOff.setBackground(new Color(255,255,254));
        graphOff.setBounds(331, 39, 325, 186);
        contentPane.add(graphOff);
        
     	JLabel graphDem = new JLabel("graphDem");
        graphDem.setOpaque(true);
        graphDem.setBackground(new Color(255,255,254));
        graphDem.setBounds(331, 263, 325, 186);
        contentPane.add(graphDem);
        
        // Options in JEconLabScrollBar instances
        econBarQuadA = new JEconLabScrollBar(scrollBarQuadA,labEValQuadA,"a = ");
        // Each coefficient change goes to the controller first, then to the fired handler, then
        // repaint(slider) refreshes the slider's value and, once specs are loaded, recalculates
        // and redraws.
        scrollBarQuadA.addAdjustmentListener(
        		new AdjustmentListener() {
	    			public void adjustmentValueChanged(AdjustmentEvent e) {
						controller.setdQuadA(econBarQuadA.getSliderDouble());
						fired.econBarQuadAFired();			
	     				repaint(econBarQuadA);
	    			}
	    		});       

        econBarQuadB = new JEconLabScrollBar(scrollBarQuadB,labEValQuadB,"b = ");
        scrollBarQuadB.addAdjustmentListener(
        		new AdjustmentListener() {
	    			public void adjustmentValueChanged(AdjustmentEvent e) {
						controller.setdQuadB(econBarQuadB.getSliderDouble());
						fired.econBarQuadBFired();			
	     				repaint(econBarQuadB);	
	    			}
	    		});       
        
        econBarQuadC = new JEconLabScrollBar(scrollBarQuadC,labEValQuadC,"c = ");
        scrollBarQuadC.addAdjustmentListener(
        		new AdjustmentListener() {
	    			public void adjustmentValueChanged(AdjustmentEvent e) {
						controller.setdQuadC(econBarQuadC.getSliderDouble());
						fired.econBarQuadCFired();			
	     				repaint(econBarQuadC);	
	    			}
	    		});        
        
		// The graph areas were built as locals; storing them here is what lets processProbSpecs
		// reach them through the fields.
		this.graphOff = graphOff;
		this.graphDem = graphDem;
        
        JScrollBar scrollBarPrice = new JScrollBar();
        // Left vertical, the scroll bar's default orientation, and placed beside the lower graph
        // area.
        scrollBarPrice.setBounds(286, 262, 16, 187);
        contentPane.add(scrollBarPrice);
        JLabel labEValPrice = new JLabel("Price = ");
        labEValPrice.setHorizontalAlignment(JLabel.CENTER);
        labEValPrice.setBounds(253, 234, 75, 16);
        contentPane.add(labEValPrice);
        
        JScrollBar scrollBarY0 = new JScrollBar();
        scrollBarY0.setOrientation(JScrollBar.HORIZONTAL);
        scrollBarY0.setBounds(20, 50, 115, 16);
        contentPane.add(scrollBarY0);
        JLabel labEValY0 = new JLabel("Y0 = ");
        labEValY0.setBounds(158, 50, 94, 16);
        contentPane.add(labEValY0);
        
       
        econBarPrice = new JEconLabScrollBar(scrollBarPrice,labEValPrice,"Price = ");
        // Unlike the other slider listeners, this one does not pass the price to the controller;
        // the price reaches it when reportAndGraphResults copies every slider value in.
        scrollBarPrice.addAdjustmentListener(
        		new AdjustmentListener() {
	    			public void adjustmentValueChanged(AdjustmentEvent e) {
	    				fired.econBarPriceFired();			
	     				repaint(econBarPrice);
	    			}
	    		});       
        
        econBarY0 = new JEconLabScrollBar(scrollBarY0,labEValY0,"Y0 = ");
        // This listener reads econBarY0 at event time; the field is reassigned just below, so it
        // uses the second wrapper.
        scrollBarY0.addAdjustmentListener(
        		new AdjustmentListener() {
	    			public void adjustmentValueChanged(AdjustmentEvent e) {
						controller.setdY0(econBarY0.getSliderDouble());
	       				fired.econBarUtilFired();			
	       				repaint(econBarY0);
	    			}
	    		});        

        // A new wrapper on the same scroll bar and label replaces the one made above;
        // processLabSpecs and processProbSpecs initialise this one.
        econBarY0 = new JEconLabScrollBar(scrollBarY0,labEValY0, "Y0 = ");

		// Labels for demand functions
        JLabel labelOfferCurveSlope = new JLabel("Slope Off");
        labelOfferCurveSlope.setBounds(150, 277, 130, 16);
        contentPane.add(labelOfferCurveSlope);
  
        JLabel labelMR = new JLabel("labelMR");
        labelMR.setBounds(5, 277, 117, 16);
        contentPane.add(labelMR);

        // A second listener on the Y0 scroll bar, so each Y0 change sets the controller's Y0 twice
        // and runs both econBarUtilFired and econBarY0Fired.
        scrollBarY0.addAdjustmentListener(
        		new AdjustmentListener() {
	    			public void adjustmentValueChanged(AdjustmentEvent e) {
						controller.setdY0(econBarY0.getSliderDouble());
	       				fired.econBarY0Fired();			
	       				repaint(econBarY0);
	    			}
	    		});  
        
        // Stored so processProbSpecs and the report helper can reach these labels through the
        // fields.
        this.labelOfferCurveSlope = labelOfferCurveSlope;
		this.labelMRFromDemCurve = labelMR;
		
		btnSwitch = new JButton("Switch to CES Utility Function");
		btnSwitch.addActionListener( 
		new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
				// Hands over to the CES module through the controller's parent.
				switchToCES();
		    }
		});
		btnSwitch.setBounds(10, 16, 281, 29);
		contentPane.add(btnSwitch);
		
		chckbxBudgetLine = new JCheckBox("Budget Line");
		// Each curve checkbox starts selected, and toggling one only triggers repaint.
		chckbxBudgetLine.setSelected(true);
		chckbxBudgetLine.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				repaint();
			}
		});
		chckbxBudgetLine.setBounds(9, 165, 128, 23);
		contentPane.add(chckbxBudgetLine);
		
		chckbxIndiffCurve = new JCheckBox("Indiff Curve");
		chckbxIndiffCurve.setSelected(true);
		chckbxIndiffCurve.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				repaint();
			}
		});
		chckbxIndiffCurve.setBounds(138, 165, 128, 23);
		contentPane.add(chckbxIndiffCurve);
		
		chckbxDemandCurve = new JCheckBox("Demand Curve");
		chckbxDemandCurve.setSelected(true);
		chckbxDemandCurve.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				repaint();
			}
		});
		chckbxDemandCurve.setBounds(9, 195, 128, 23);
		contentPane.add(chckbxDemandCurve);
		
		chckbxOfferCurve = new JCheckBox("Offer Curve");
		chckbxOfferCurve.setSelected(true);
		chckbxOfferCurve.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				repaint();
			}
		});
		chckbxOfferCurve.setBounds(138, 195, 128, 23);
		contentPane.add(chckbxOfferCurve);
		
		chckbxMRCurve = new JCheckBox("MR Curve");
		chckbxMRCurve.setSelected(true);
		chckbxMRCurve.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				repaint();
			}
		});
		chckbxMRCurve.setBounds(9, 225, 128, 23);
		contentPane.add(chckbxMRCurve);

		// Resize and center
        JWindowUtility.resizeAndCenterFrame(this);
    }
	
// ======================================================================== ;
// ========================= RUN CES      ================================= ;
// ======================================================================== ;
	
	private void switchToCES() {
		
		// Switch to the CES utility function module
		c.parent.runCES();
	}
	
// ======================================================================== ;
// ========================= REPAINT      ================================= ;
// ======================================================================== ;

    public void repaint(JEconLabScrollBar slider) {

        // Updates the slider's own value first, so the recalculation that follows reads the new
        // position.
        slider.updateSliderValue();
        repaint();
    }
    
    /**
     * Replaces the frame's repaint with a recalculation and redraw of the results, without calling
     * the superclass; before specs are applied, and during processProbSpecs, it does nothing.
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

    class WellaNixViewSpecsQuad {
        
        /**
         * Scratch array reused by processProbSpecs for the words of each column.
         */
        String strVector[];

        // lab description
        String strLabSpecs[];
        // problem descriptions
        String strProbSpecs[][];
		/**
		 * Index of the current problem; it ranges from 0 to strProbSpecs.length, where the top
		 * value means the lab is completed.
		 */
		int iProblem = 0; 
		String strComboBoxLines[];
        
// ======================================================================== 
// ========================= CONSTRUCTOR ================================== 
// ======================================================================== 

        WellaNixViewSpecsQuad( // constructor
        		String strSpecsFilePath, String strModuleName) { 

        	// Reads the lab specs and the problem rows for the given module from the file or link.
        	EconLabAndProbSpecsTuple WellaNixTuple = 
        		EconLabAndProbSpecsTuple.EconLabAndProbSpecsUtility.readAndProcessFile(strSpecsFilePath,strModuleName);

        	strLabSpecs = WellaNixTuple.strLabSpecs;
        	strProbSpecs = WellaNixTuple.strProbSpecs;
        	
        	// Convert !! strings to values
	    	strLabSpecs = extractSpecsFromTextSpecsLine(strLabSpecs);
	    	// Each problem row is cleaned in place, so strProbSpecs[i] ends up the same array that
	    	// was passed in.
	    	for (int i=0; i<strProbSpecs.length; i++) {
        		strProbSpecs[i] = extractSpecsFromTextSpecsLine(strProbSpecs[i]);
        	}
	    	
        	// Process lab and problem specs
        	processLabSpecs();
        	// Runs after processLabSpecs, so the sliders are initialised before problem 0 makes
        	// them visible and resets them to defaults; this first call also sets bProbSpecsRead.
        	processProbSpecs();
       }

// ======================================================================== 
// ========================= extractSpecsFromTextSpecsLine  =============== 
// ======================================================================== 

        private String[] extractSpecsFromTextSpecsLine
        (String[] strInput) {
		
        	// Works in place: strOutput is the same array as strInput, so the caller's array is
        	// changed. A line starting with !! keeps only its words from the fourth on, joined
        	// with spaces; for example !! a = 0 10 5 becomes 0 10 5. Other lines are left as they
        	// are, and a !! line with three or fewer words becomes empty.
        	String[] strOutput = strInput;
        	
        	for (int i=0; i<strInput.length; i++) {
        		if (strInput[i].startsWith("!!")) {
        			
        			String[] strVector = Split.toString(strInput[i]," ");
        			
        			// Skip first three words
        			strOutput[i] = "";
        			for (int j=3; j<strVector.length; j++) {
        				strOutput[i] = strOutput[i] + strVector[j] + " ";
        			}
        			strOutput[i] = strOutput[i].trim();
                }
        	}
        	
        	return strOutput;
        }
        
// ======================================================================== 
// ========================= LAB SPECS ==================================== 
// ======================================================================== 

		public void processLabSpecs() {

			// Lab spec lines are read by position: 0 to 2 for the coefficients a, b and c, 3 for
			// price and 4 for Y0, so the specs must list them in that order.
			econBarQuadA.init(strLabSpecs[0]);
			econBarQuadB.init(strLabSpecs[1]);
			econBarQuadC.init(strLabSpecs[2]);
	        econBarPrice.init(strLabSpecs[3]);
	        econBarY0.init(strLabSpecs[4]);
		}

// ======================================================================== 
// ========================= PROBLEM SPECS ================================ 
// ======================================================================== 

		public void processProbSpecs() {

			// Cleared first, so repaints triggered while the controls are reset skip calculation.
			bProbSpecsRead = false;

			// Column 0 of a problem row is its title.
			labelProblemTitle.setText(strProbSpecs[iProblem][0]);

			char[] cValues = null;
			boolean bValue = false;

			// Regenerate GUI based on new program specs        
			strVector = Split.toString(strProbSpecs[iProblem][1].toUpperCase(), " ");
			// Columns 1 to 3 drive sliders a, b and c: a first word of - leaves the slider as it
			// is; any other word goes to setSliderVisible and the slider is reset to its default.
			if (!strVector[0].equals("-")) {
				econBarQuadA.setSliderVisible(strVector[0]);
				econBarQuadA.setSliderDefault();
			}
			
			strVector = Split.toString(strProbSpecs[iProblem][2].toUpperCase(), " ");
			if (!strVector[0].equals("-")) {
				econBarQuadB.setSliderVisible(strVector[0]);
				econBarQuadB.setSliderDefault();
			}
			
			strVector = Split.toString(strProbSpecs[iProblem][3].toUpperCase(), " ");
			if (!strVector[0].equals("-")) {
				econBarQuadC.setSliderVisible(strVector[0]);
				econBarQuadC.setSliderDefault();
			}
			
			strVector = Split.toString(strProbSpecs[iProblem][4].toUpperCase(), " ");
			// Columns 4 and 5 hold two-letter flags for the graph areas: the first letter sets
			// visibility, the second the enabled state, and any letter other than T or F leaves
			// that property unchanged. For example FT hides the area but enables it. The first
			// word needs at least two characters.
			cValues = strVector[0].toCharArray();
			if (cValues[0]=='F' || cValues[0]=='T') {
				bValue = cValues[0]=='T';  
				graphOff.setVisible(bValue);
			}
			if (cValues[1]=='F' || cValues[1]=='T') {
				bValue = cValues[1]=='T';  
				graphOff.setEnabled(bValue);
			}

			strVector = Split.toString(strProbSpecs[iProblem][5].toUpperCase(), " ");
			cValues = strVector[0].toCharArray();
			if (cValues[0]=='F' || cValues[0]=='T') {
				bValue = cValues[0]=='T';  
				graphDem.setVisible(bValue);
			}
			if (cValues[1]=='F' || cValues[1]=='T') {
				bValue = cValues[1]=='T';  
				graphDem.setEnabled(bValue);
			}

			// Column 6 drives the price slider with the same - rule.
			strVector = Split.toString(strProbSpecs[iProblem][6].toUpperCase()," ");
			if (!strVector[0].equals("-")) {
	        	econBarPrice.setSliderVisible(strVector[0]);
	        	econBarPrice.setSliderDefault();
	        }	
	        
			// Columns 7 and 8 both drive the Y0 slider; when both are set, column 8 is applied
			// last.
			strVector = 
	    		Split.toString(strProbSpecs[iProblem][7].toUpperCase()," ");
	        if (!strVector[0].equals("-")) {
	        	econBarY0.setSliderVisible(strVector[0]);
	        	econBarY0.setSliderDefault();
	        }
	        
	        strVector = 
	    		Split.toString(strProbSpecs[iProblem][8].toUpperCase()," ");
	        if (!strVector[0].equals("-")) {
	        	econBarY0.setSliderVisible(strVector[0]);
	        	econBarY0.setSliderDefault();
	        }

	        // Controls for demand functions
			strVector = Split.toString(strProbSpecs[iProblem][10].toUpperCase(), " ");
			// Columns 10 and 11 set the offer-curve slope label and the MR label with the same
			// two-letter flags; column 9 is not read here.
			cValues = strVector[0].toCharArray();
			if (cValues[0]=='F' || cValues[0]=='T') {
				bValue = cValues[0]=='T';  
				labelOfferCurveSlope.setVisible(bValue);
			}
			if (cValues[1]=='F' || cValues[1]=='T') {
				bValue = cValues[1]=='T';  
				labelOfferCurveSlope.setEnabled(bValue);
			}

			strVector = Split.toString(strProbSpecs[iProblem][11].toUpperCase(), " ");
			cValues = strVector[0].toCharArray();
			if (cValues[0]=='F' || cValues[0]=='T') {
				bValue = cValues[0]=='T';  
				labelMRFromDemCurve.setVisible(bValue);
			}
			if (cValues[1]=='F' || cValues[1]=='T') {
				bValue = cValues[1]=='T';  
				labelMRFromDemCurve.setEnabled(bValue);
			}

			// Problem statement in dialogue window
	        int iProbSpecsLastIndex = strProbSpecs[iProblem].length-1;
	        // The last column, wherever the row ends, is the problem statement shown in the
	        // dialogue.
	        econLabDialogue.setDialogueText(strProbSpecs[iProblem][iProbSpecsLastIndex]);

			// Set only after every column is applied, so repaint resumes calculation with the new
			// problem's settings.
			bProbSpecsRead = true;
		}
	}
}
