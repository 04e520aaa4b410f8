package wellanix;

/******************************************************************************************************************/
/* MODEl Model Section                                                                                           */
/******************************************************************************************************************/
 class WellaNixExpModel {
  WellaNixExpController c;

  double dExpA;                   //coefficient on X in the exponent
  double dExpB;
  double dExpC;
  double dY0;                    //value for y when x=0 OR Y intercept
  double dX;                         //x value
  double dPrice;
  
  int iCurveID;                   //for the drawCurve method


  WellaNixExpModel(WellaNixExpController c) {
    this.c = c;
  }




  /**
   * Copies the inputs from the controller, then derives price and the optimum point. The other cal
   * methods use these copied fields, so this must run first.
   */
  protected void calculateAll(){
 //Get necessary initial variables to do the calculation.
 //Do calculations
 //Send results back to Controller to use in the view to update the graphs.

    dExpA = c.getdExpA();
    dExpB = c.getdExpB();
    dExpC = c.getdExpC();
    dY0 = c.getdY0();
    dX = c.getdX();

    dPrice = calPrice();
    c.setdPrice(dPrice);

     double[] dXYUtilMax = calUtilMaxXY();
    c.setdXYUtilMax(dXYUtilMax);

     iCurveID = c.getiCurveID();

  }


  protected double calUtilFromXY(double[] dXY) {
    //given X, Y solve for Utility
    double dUtilXY = dY0*(1-Math.exp(dExpA*dXY[0])) + dXY[1];
    return(dUtilXY);
  }

  protected double calYFromUtilAndX(double dUtil, double dX)
  {
    double dY = dUtil - dY0*(1-Math.exp(dExpA*dX));
    return(dY);
  }

  //-------------------------------------------------------------------
  protected double calPrice() {
    //Price at the current X
    dPrice = -dY0*dExpA*Math.exp(dExpA*dX);
    return dPrice;
  }


  protected double calPriceFromX(double dX) {
    //Price at the given X
    dPrice = -dY0*dExpA*Math.exp(dExpA*dX);
    return dPrice;
  }



  protected double calMarRev() {
     // MR = d(P*X)/dX = P + X*A*P = P(1 + A*X).
     double dMR = calPrice()*(1 + dExpA*dX);
    return dMR;
  }


  protected double calMarRevFromX(double dX) {
     double dMR = -dY0*dExpA*Math.exp(dExpA*dX)*(1 + dExpA*dX);
    return dMR;
  }


   protected double[] calUtilMaxXY() {
    //Find the value of X and Y where the offer curve is tangent to
    //the indifference curve.
    double dPrice = calPrice();

   double dTR = dPrice * dX;
   // The Y left after paying price*X out of dY0. This lies on both the budget line and the offer
   // curve.
   double dY = dY0 - dTR;

   double[] dUtilMaxXY = new double[] {dX,dY};
   return dUtilMaxXY;
  }


   // NOT UTILITY FUNCTION
   // It's the Offer Curve values
   protected double calYFromX(double dX) {
    //given X, solve for Y on the offer curve
     double dY0 = c.getdY0();
     double dPrice = calPriceFromX(dX);
     double dTR = dPrice * dX;
     double dY = dY0 - dTR;
    return (dY);
  }


   protected double calOfferCurveSlope() {
    double dOfferCurveSlope = 0.0;

    //numerical derivative of the offer curve at X
    double dDeltaX = .001;
    // Forward difference over 0.001 at the current dX.
    double dDeltaY = calYFromX(dX+dDeltaX)-calYFromX(dX);
    dOfferCurveSlope = dDeltaY / dDeltaX;

    return(dOfferCurveSlope);
  }


}
