package wellanix;

import fweconlab.EconLabAndProbSpecsTuple;
import fweconlab.JEconLabDialogue;
import fweconlab.JEconLabScrollBar;

import fwgeneral.ColorAux;
import fwgeneral.FileUtility;
import fwgeneral.Split;
import fwgeneral.swing.JGraph;
import fwgeneral.swing.JGraphCurveInterface;
import fwgeneral.swing.JWindowUtility;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

//************************** WellaNix CLASS ****************************;

class WellaNix extends JFrame implements JGraphCurveInterface {

    /**
     * The parent program. It starts the quadratic lab with its switch button shown; runCES closes
     * that lab and opens the CES utility function module, whose window is this frame.
     */
    private static final long serialVersionUID = 1L;

    WellaNixControllerQuad controllerQuad;
    WellaNixModelCES m = new WellaNixModelCES();

    public static void main(String[] args) {

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    new WellaNix();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The specs files are looked up in the working directory the program was started from.
     */
    WellaNix() {
        String strSpecsFilePath = FileUtility.constructFilePath
        (System.getProperty("user.dir"),"WellaNixQuad.txt");
        controllerQuad = new WellaNixControllerQuad(this,"Demand and Offer Curves",
        		strSpecsFilePath,"strModule0",true);
    }

// ========================================================================= ;
// ========================= CES VIEW DEFINITION =========================== ;
// ========================================================================= ;

    JLabel labelProblemTitle;
    JEconLabDialogue econLabDialogue;
    boolean bProbSpecsRead = false;
    JEconLabScrollBar econBarA;
    JEconLabScrollBar econBarR;
    JEconLabScrollBar econBarPrice;
    JEconLabScrollBar econBarY0;
    JLabel graphOff;
    JLabel graphDem;

    // lab description and problem descriptions of the CES module
    String strLabSpecs[];
    String strProbSpecs[][];
    int iProblem = 0;
    int iCurveID;

    /**
     * Closes the quadratic lab's window and opens the CES module with problem 0.
     */
    void runCES() {

        controllerQuad.v.dispose();

    	setTitle("Demand and Offer Curves: CES Utility Function");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setBounds(0, 0, 680, 550);

        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPane);
        contentPane.setLayout(null);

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
                        iProblem = Math.max(iProblem-1,0);
                        processProbSpecs();
                        repaint();
                    }
                });
        buttonPrevious.setBounds(20, 461, 117, 29);
        contentPane.add(buttonPrevious);

        JButton buttonNext = new JButton("Next");
        buttonNext.addActionListener( // "Next"
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Past the last problem, the index is held at strProbSpecs.length.
                        iProblem = iProblem+1;
                        if (iProblem < strProbSpecs.length) {
                            processProbSpecs();
                        }
                        else {
                            econLabDialogue.setDialogueText("Lab completed.");
                            iProblem = strProbSpecs.length;
                        }
                        repaint();
                    }
                });
        buttonNext.setBounds(149, 461, 117, 29);
        contentPane.add(buttonNext);

        econBarA = addSlider(contentPane, JScrollBar.HORIZONTAL, 20, 75, 115, 16, "a = ");
        econBarR = addSlider(contentPane, JScrollBar.HORIZONTAL, 20, 100, 115, 16, "r = ");
        econBarPrice = addSlider(contentPane, JScrollBar.VERTICAL, 286, 262, 16, 187, "Price = ");
        econBarY0 = addSlider(contentPane, JScrollBar.HORIZONTAL, 20, 50, 115, 16, "Y0 = ");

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

        JWindowUtility.resizeAndCenterFrame(this);

        // Lab specs "minimum maximum default step", in this order: a, r, Price, Y0.
        EconLabAndProbSpecsTuple WellaNixTuple =
        	EconLabAndProbSpecsTuple.EconLabAndProbSpecsUtility.readAndProcessFile(
        	FileUtility.constructFilePath(System.getProperty("user.dir"),"WellaNixCES.txt"),"strModule0");
        strLabSpecs = WellaNixTuple.strLabSpecs;
        strProbSpecs = WellaNixTuple.strProbSpecs;
        econBarA.init(strLabSpecs[0]);
        econBarR.init(strLabSpecs[1]);
        econBarPrice.init(strLabSpecs[2]);
        econBarY0.init(strLabSpecs[3]);

        processProbSpecs();
        repaint();
    }

    /**
     * A scroll bar with its value label beside it (above it, for a vertical bar). Moving it redraws.
     */
    private JEconLabScrollBar addSlider(JPanel contentPane, int iOrientation,
    		int iX, int iY, int iWidth, int iHeight, String strLabelPrefix) {
        JScrollBar scrollBar = new JScrollBar(iOrientation);
        scrollBar.setBounds(iX, iY, iWidth, iHeight);
        contentPane.add(scrollBar);
        JLabel labEVal = new JLabel(strLabelPrefix);
        if (iOrientation == JScrollBar.VERTICAL) {
        	labEVal.setHorizontalAlignment(JLabel.CENTER);
        	labEVal.setBounds(iX-43, iY-28, 102, 16);
        } else {
        	labEVal.setBounds(iX+138, iY, 120, 16);
        }
        contentPane.add(labEVal);
        final JEconLabScrollBar econBar = new JEconLabScrollBar(scrollBar, labEVal, strLabelPrefix);
        scrollBar.addAdjustmentListener(new AdjustmentListener() {
        	public void adjustmentValueChanged(AdjustmentEvent e) {
        		econBar.updateSliderValue();
        		repaint();
        	}
        });
        return econBar;
    }

// ======================================================================== ;
// ========================= PROBLEM SPECS ================================ ;
// ======================================================================== ;

    /**
     * Entry 0 is the title, 1 and 2 are the a and r sliders, 3 and 4 the graph flags, 5 is Price,
     * 6 is Y0, and the last entry is the problem statement.
     */
    void processProbSpecs() {

    	bProbSpecsRead = false;

    	String[] strSpecs = strProbSpecs[iProblem];
    	labelProblemTitle.setText(strSpecs[0]);
    	WellaNixExp.processSliderSpecs(econBarA, strSpecs[1]);
    	WellaNixExp.processSliderSpecs(econBarR, strSpecs[2]);
    	WellaNixExp.processFlagSpecs(graphOff, strSpecs[3]);
    	WellaNixExp.processFlagSpecs(graphDem, strSpecs[4]);
    	WellaNixExp.processSliderSpecs(econBarPrice, strSpecs[5]);
    	WellaNixExp.processSliderSpecs(econBarY0, strSpecs[6]);
    	econLabDialogue.setDialogueText(strSpecs[strSpecs.length-1]);

    	bProbSpecsRead = true;
    }

// ======================================================================== ;
// ========================= REPAINT      ================================= ;
// ======================================================================== ;

    /**
     * Reads the sliders into the model, recalculates and redraws both graphs, once the CES module
     * has read its specs.
     */
    @Override
    public void repaint() {

    	if (!bProbSpecsRead) {return;}

    	m.dA = econBarA.getSliderDouble();
    	m.dR = econBarR.getSliderDouble();
    	m.dPrice = econBarPrice.getSliderDouble();
    	m.dY0 = econBarY0.getSliderDouble();
    	m.calculateAll();

    	// OFFER CURVES graph: budget line, indifference curve, offer curve and the optimum
    	JGraph graph = new JGraph(graphOff, "0 0 110 210", "X Y");
    	graph.drawAxes();
    	graph.drawLine(0, m.dY0, -m.dPrice, "Bud", 2, ColorAux.darkGreen);
    	plotCurve(graph, 1, "Ind", ColorAux.blue);
    	plotCurve(graph, 2, "Off", ColorAux.red);
    	graph.drawPoint(m.dXUtilMax, m.dYUtilMax, 10, ColorAux.red);

    	// DEMAND CURVE graph: the price against X, and the optimum's price
    	graph = new JGraph(graphDem, "0 0 110 10", "X P");
    	graph.drawAxes();
    	plotCurve(graph, 3, "Dem", ColorAux.red);
    	graph.drawPoint(m.dXUtilMax, m.dPrice, 10, ColorAux.darkRed);
    }

    private void plotCurve(JGraph graph, int iCurveID, String strName, Color color) {
    	this.iCurveID = iCurveID;
    	graph.drawCurve(this, graph.dXAxisMinimum, graph.dXAxisMaximum, strName, 2, color);
    }

    /**
     * ID 1 is the indifference curve through the optimum, 2 the offer curve, 3 the demand curve.
     */
    @Override
    public double calCurveYFromX(double dX) {
    	if (iCurveID == 1) {return m.calYFromUtilAndX(m.dUtilMax, dX);}
    	if (iCurveID == 2) {return m.calOfferYFromX(dX);}
    	return m.calPriceFromX(dX);
    }
}
