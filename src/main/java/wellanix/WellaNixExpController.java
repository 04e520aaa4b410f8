package wellanix;

/**
 * Holds the slider inputs and the model's results for the exponential lab. The view writes inputs
 * here, calls calculateAll, then reads the results back to draw.
 */
class WellaNixExpController {
  WellaNixExp v;                                      //view
  /**
   * Set by the field initializer, so the model exists before the constructor body creates the
   * view.
   */
  WellaNixExpModel m = new WellaNixExpModel(this); //model
  /**
   * The model evaluates exp(dExpA*X), so with dExpA negative the curve flattens as X grows. With
   * dY0 = 5000 and dExpA = -0.005 the price at X = 0 is 25.
   */
  double dExpA;                         //coefficient X term in expon. ex. Y= 5*(1-exp(-.005X))
  double dExpB;                         //coefficient on exponential ex. Y= 5*(1-exp(-.005X))
  double dExpC;                         //coefficient on exponential ex. Y= 5*(1-exp(-.005X))
  double dY0;                           //value of Y at x = 0
  double dX;                            // value of X
  double dPrice;                       // price at X
  /**
   * Null until calculateAll has run once. Element 0 is X and element 1 is Y.
   */
  double[] dXYUtilMax;             // max util attained at this  X,Y
  /**
   * Set by the graphing pass before any indifference curve is plotted, because the curve drawer
   * reads it for every sampled X.
   */
  double dUtilMax;                    // util level at max util = indifference curve
  double dOfferCurveSlope;    //slope of Offer Curve

  double dDemandCurveIntercept; // Intercept of Demand Curve (P=A + BX)
  double dDemandCurveSlope;   // Slope of Demand Curve (P=A + BX)
  double dMRCurveIntercept;     // Intercept of Marginal Revenue Curve (P=A + BX)
  double dMRCurveSlope;         //slope of Marginal Revenue Curve (P=A + BX)
  boolean bGraphOff;            // flag = true to show the Offer graph
  boolean bGraphDem;            // flag = true to show the Demand graph
  double dCurveYFromX;         // the value of the curve at point X
  int iCurveID;                //ID to know which curve to draw
  boolean bLabelOfferCurveSlope;    // flag = true shows Offer curve slope
  boolean bLabelMRFromDemCurve;     //flag = true shows Marginal revenue from demand curve
  double dEconLabValueX;              //value of economic lab number is selected


  WellaNixExpController(
                    String strLabTitle,          //title for the lab on window
                    String strSpecsFilePath,    //path of the specs file
                    String strModuleName,
                    boolean bUpdateCheck  ) {

      // Runs after the model field is set, so the view is handed a controller whose model is
      // already in place.
      v = new WellaNixExp(
          this,
          strLabTitle,
          strSpecsFilePath,
          strModuleName,
          bUpdateCheck);
     v.repaint();

 }



 /*******ENCAPSULATION***************************************************************/
 protected double getdExpA() {return dExpA;}
  protected void setdExpA(double dExpA) {this.dExpA = dExpA;}

  protected double getdExpB() {return dExpB;}
   protected void setdExpB(double dExpB) {this.dExpB = dExpB;}

   protected double getdExpC() {return dExpC;}
    protected void setdExpC(double dExpC) {this.dExpC = dExpC;}

  protected double getdX() {return dX;}
  protected void setdX(double dX) {this.dX = dX;}

  protected double getdPrice() {return dPrice;}
  protected void setdPrice(double dPrice) {this.dPrice = dPrice;}

  protected double[] getdXYUtilMax() {return dXYUtilMax;}
  protected void setdXYUtilMax(double[] dXYUtilMax) {this.dXYUtilMax = dXYUtilMax;}

  protected boolean getbGraphOff() {return bGraphOff;}
  protected void setbGraphOff(boolean bGraphOff) {this.bGraphOff = bGraphOff;}

  protected boolean getbGraphDem() {return bGraphDem;}
  protected void setbGraphDem(boolean bGraphDem) {this.bGraphDem = bGraphDem;}

  protected double getdY0() {return dY0;}
  protected void setdY0(double dY0) {this.dY0 = dY0;}

  protected int getiCurveID() {return iCurveID;}
  protected void setiCurveID(int iCurveID) {this.iCurveID = iCurveID;}

  protected double getdCurveYFromX() {return dCurveYFromX;}
  protected void setdCurveYFromX(double dCurveYFromX) {this.dCurveYFromX = dCurveYFromX;}

  protected double getdUtilMax() {return dUtilMax;}
  protected void setdUtilMax(double dUtilMax) {this.dUtilMax = dUtilMax;}

  protected boolean getbLabelOfferCurveSlope(){return bLabelOfferCurveSlope;}
  protected void setbLabelOfferCurveSlope(boolean bLabelOfferCurveSlope)
  {this.bLabelOfferCurveSlope = bLabelOfferCurveSlope;}

  protected boolean getbLabelMRFromDemCurve(){return bLabelMRFromDemCurve;}
  protected void setbLabelMRFromDemCurve(boolean bLabelMRFromDemCurve)
  {this.bLabelMRFromDemCurve = bLabelMRFromDemCurve;}

  protected double getdOfferCurveSlope(){return dOfferCurveSlope;}
  protected void setdOfferCurveSlope(double dOfferCurveSlope)
  {this.dOfferCurveSlope = dOfferCurveSlope;}

  protected double getdDemandCurveIntercept(){return dDemandCurveIntercept;}
  protected void setdDemandCurveIntercept(double dDemandCurveIntercept)
  {this.dDemandCurveIntercept = dDemandCurveIntercept;}

  protected double getdMRCurveIntercept(){return dMRCurveIntercept;}
  protected void setdMRCurveIntercept(double dMRCurveIntercept)
  {this.dMRCurveIntercept = dMRCurveIntercept;}

  protected double getdMRCurveSlope(){return dMRCurveSlope;}
  protected void setdMRCurveSlope(double dMRCurveSlope)
  {this.dMRCurveSlope = dMRCurveSlope;}

  protected double getdDemandCurveSlope(){return dDemandCurveSlope;}
  protected void setdDemandCurveSlope(double dDemandCurveSlope)
  {this.dDemandCurveSlope = dDemandCurveSlope;}

  protected double getdEconLabValueX(){return dEconLabValueX;}
  protected void setdEconLabValueX(double dEconLabValueX)
  {this.dEconLabValueX = dEconLabValueX;}



  /******(Pass through from the View to the Model)******************************************************/

 protected void calculateAll(){
     // The model copies its inputs from this controller and writes price and the
     // utility-maximizing point back, so the inputs must be set before this call.
     m.calculateAll();}


}
