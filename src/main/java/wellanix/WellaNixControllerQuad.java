/*
 * Holds the quadratic module's inputs and results as plain fields, linking a view (WellaNixQuad)
 * and a model (WellaNixModelQuad) that both receive this controller. The model is created during
 * field initialization and the view in the constructor, and the switch button is visible only when
 * a parent is supplied. The getters and setters read and write fields without any checks.
 * calculateAll hands the work to the model.
 */
package wellanix;

/**
 * Controller for the quadratic demand/offer curves module; holds the state
 * shared between the view and the model.
 */
class WellaNixControllerQuad {

	WellaNixQuad v;
	/**
	 * Created during field initialization, before any constructor body runs, so v is still null
	 * when the model's constructor receives this controller.
	 */
	WellaNixModelQuad m = new WellaNixModelQuad(this);
	
	/**
	 * The curve drawer reads these coefficients directly for curve 2 as y = dY0 - 2*dQuadA*x*x -
	 * dQuadB*x. For example, dY0=10, dQuadA=1, dQuadB=2 and x=1 give 10 - 2 - 2 = 6.
	 */
	double dQuadA;
	double dQuadB;
	double dQuadC;
	double dY0;	
	double dPrice;
	/**
	 * The setter stores the caller's array reference, not a copy, so later changes to that array
	 * show through here.
	 */
	double[] dXYUtilMax;
	/**
	 * The curve drawer reads this through getdUtilMax and passes it to the model to trace curve 1.
	 */
	double dUtilMax;
	double dOfferCurveSlope;	
	double dDemandCurveIntercept;
	double dDemandCurveSlope;
	double dMRCurveIntercept;
	double dMRCurveSlope;
	
	boolean bGraphOff;
	boolean bGraphDem;
	
	double dCurveYFromX;
	/**
	 * This is separate from the curve drawer's own iCurveID field, which is the one calCurveYFromX
	 * checks.
	 */
	int iCurveID;	
	boolean bLabelOfferCurveSlope;
	boolean bLabelMRFromDemCurve;
	
	WellaNix parent;

	
	//constructor with a parent; shows the switch button
	WellaNixControllerQuad(WellaNix parent,
			String strLabTitle, String strSpecsFilePath, String strModuleName, boolean bUpdateCheck) {
		
		// The delegated constructor builds the view first, so btnSwitch exists before the next
		// lines use it. parent is still null while the view is being constructed.
		this(strLabTitle, strSpecsFilePath,  strModuleName, bUpdateCheck);
		
		this.parent = parent;
		v.btnSwitch.setVisible(true);
		
	}
	
	//constructor without a parent; hides the switch button
	WellaNixControllerQuad(String strLabTitle, 
			String strSpecsFilePath, String strModuleName, boolean bUpdateCheck) {
		v = new WellaNixQuad(this, strLabTitle, strSpecsFilePath, strModuleName, bUpdateCheck);					
		// Hidden by default; only the parent-taking constructor turns it back on.
		v.btnSwitch.setVisible(false);
		v.repaint();
	}

	protected double getdQuadA() {
		return dQuadA;
	}

	protected void setdQuadA(double dQuadA) {
		this.dQuadA = dQuadA;
	}

	protected double getdQuadB() {
		return dQuadB;
	}

	protected void setdQuadB(double dQuadB) {
		this.dQuadB = dQuadB;
	}

	protected double getdQuadC() {
		return dQuadC;
	}

	protected void setdQuadC(double dQuadC) {
		this.dQuadC = dQuadC;
	}

	protected double getdPrice() {
		return dPrice;
	}

	protected void setdPrice(double dPrice) {
		this.dPrice = dPrice;
	}

	protected double[] getdXYUtilMax() {
		return dXYUtilMax;
	}

	protected void setdXYUtilMax(double[] dXYUtilMax) {
		this.dXYUtilMax = dXYUtilMax;
	}

	protected boolean getbGraphOff() {
		return bGraphOff;
	}

	protected void setbGraphOff(boolean bGraphOff) {
		this.bGraphOff = bGraphOff;
	}

	protected boolean getbGraphDem() {
		return bGraphDem;
	}

	protected void setbGraphDem(boolean bGraphDem) {
		this.bGraphDem = bGraphDem;
	}

	protected double getdY0() {
		return dY0;
	}

	protected void setdY0(double dY0) {
		this.dY0 = dY0;
	}

	protected int getiCurveID() {
		return iCurveID;
	}

	protected void setiCurveID(int iCurveID) {
		this.iCurveID = iCurveID;
	}

	protected double getdCurveYFromX() {
		return dCurveYFromX;
	}

	protected void setdCurveYFromX(double dCurveYFromX) {
		this.dCurveYFromX = dCurveYFromX;
	}

	protected double getdUtilMax() {
		return dUtilMax;
	}

	protected void setdUtilMax(double dUtilMax) {
		this.dUtilMax = dUtilMax;
	}

	protected boolean getbLabelOfferCurveSlope() {
		return bLabelOfferCurveSlope;
	}

	protected void setbLabelOfferCurveSlope(boolean bLabelOfferCurveSlope) {
		this.bLabelOfferCurveSlope = bLabelOfferCurveSlope;
	}

	protected boolean getbLabelMRFromDemCurve() {
		return bLabelMRFromDemCurve;
	}

	protected void setbLabelMRFromDemCurve(boolean bLabelMRFromDemCurve) {
		this.bLabelMRFromDemCurve = bLabelMRFromDemCurve;
	}

	protected double getdOfferCurveSlope() {
		return dOfferCurveSlope;
	}

	protected void setdOfferCurveSlope(double dOfferCurveSlope) {
		this.dOfferCurveSlope = dOfferCurveSlope;
	}

	protected double getdDemandCurveIntercept() {
		return dDemandCurveIntercept;
	}

	protected void setdDemandCurveIntercept(double dDemandCurveIntercept) {
		this.dDemandCurveIntercept = dDemandCurveIntercept;
	}

	protected double getdMRCurveIntercept() {
		return dMRCurveIntercept;
	}

	protected void setdMRCurveIntercept(double dMRCurveIntercept) {
		this.dMRCurveIntercept = dMRCurveIntercept;
	}

	protected double getdMRCurveSlope() {
		return dMRCurveSlope;
	}

	protected void setdMRCurveSlope(double dMRCurveSlope) {
		this.dMRCurveSlope = dMRCurveSlope;
	}

	protected double getdDemandCurveSlope() {
		return dDemandCurveSlope;
	}

	protected void setdDemandCurveSlope(double dDemandCurveSlope) {
		this.dDemandCurveSlope = dDemandCurveSlope;
	}
	
	protected void calculateAll () {
		// The controller computes nothing itself; it forwards the call to its model.
		m.calculateAll();
	}
	
	
}
