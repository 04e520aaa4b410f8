package wellanix;

/******************************************************************************************************************/
/* This is the MODEl section                                                                                      */
/******************************************************************************************************************/
class WellaNixModelQuad {
  WellaNixControllerQuad c;

  double dQuadA;                   //coefficients of the quadratic aX^2 + bX + c in U(x,y)
  double dQuadB;
  double dQuadC;
  double dY0;                    //value for y when x=0 OR Y intercept
  double dPrice;

  int iCurveID;                   //for the drawCurve method

  double dOfferCurveSlope;
  double dDemandCurveSlope;


  WellaNixModelQuad(WellaNixControllerQuad c) {
    this.c = c;
  }

  /**
   * Utility is dQuadA*X^2 + dQuadB*X + dQuadC + Y. The coefficients are copied in calculateAll, so
   * that must run first.
   */
  protected double calUtilFromXY(double[] dXY) {
    //given X, Y solve for Utility
    double dUtilXY = dQuadA*dXY[0]*dXY[0] + dQuadB*dXY[0] + dQuadC + dXY[1];

    return(dUtilXY);
  }

  protected double calYFromUtilAndX(double dUtil, double dX)
  {
    double dY = dUtil - (dQuadA*dX*dX + dQuadB*dX + dQuadC);
    return(dY);
  }


  protected void calculateAll(){
 //Get necessary initial variables to do the calculation.
 //Do calculations
 //Send results back to Controller to use in the view to update the graphs.

    dQuadA = c.getdQuadA();
    dQuadB = c.getdQuadB();
    dQuadC = c.getdQuadC();
    dY0 = c.getdY0();
    dPrice = c.getdPrice();


    double[] dXYUtilMax = calUtilMaxXYFromPrice();
    c.setdXYUtilMax(dXYUtilMax);


    // Price equals the marginal utility 2*dQuadA*X + dQuadB, which gives this intercept and the
    // slope below.
    double dDemandCurveIntercept = dQuadB;
    c.setdDemandCurveIntercept(dDemandCurveIntercept);

    double dDemandCurveSlope = 2*dQuadA;
    c.setdDemandCurveSlope(dDemandCurveSlope);

    double dMRCurveIntercept = dQuadB;
    c.setdMRCurveIntercept(dMRCurveIntercept);

    // Total revenue P*X = dQuadB*X + 2*dQuadA*X^2, so MR = dQuadB + 4*dQuadA*X.
    double dMRCurveSlope = 4*dQuadA;
    c.setdMRCurveSlope(dMRCurveSlope);

    // Offer curve is Y = dY0 - dQuadB*X - 2*dQuadA*X^2. Its slope is -20 at X = 40 with dQuadA =
    // -0.5 and dQuadB = 100.
    double dOfferCurveSlope = -(4*dQuadA*dXYUtilMax[0] + dQuadB);
    c.setdOfferCurveSlope(dOfferCurveSlope);

    iCurveID = c.getiCurveID();
  }


   /**
    * Inverts price = 2*dQuadA*X + dQuadB. With dQuadA = 0 the division gives Infinity or NaN
    * rather than an exception.
    */
   protected double[] calUtilMaxXYFromPrice() {
    //Find the value of X and Y where the offer curve is tangent to
    //the indifference curve.

   double dX = (dPrice - dQuadB) / (2 * dQuadA);
   // The Y left after spending price*X out of dY0.
   double dTR = dPrice * dX;
   double dY = dY0 - dTR;

   double [] dXYUtilMax = new double[] {dX,dY};

   return dXYUtilMax;
  }


}
