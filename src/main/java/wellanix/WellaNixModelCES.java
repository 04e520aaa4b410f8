package wellanix;

/******************************************************************************************************************/
/* MODEL section of the CES utility function module                                                              */
/******************************************************************************************************************/
class WellaNixModelCES {

  double dA;                     //share a in U(X,Y) = (a*X^r + (1-a)*Y^r)^(1/r)
  double dR;                     //exponent r, below 1 and never 0
  double dPrice;                 //price of X; the budget is Price*X + Y = Y0
  double dY0;                    //value for y when x=0 OR Y intercept

  double dXUtilMax;              //optimum X, Y and the utility there
  double dYUtilMax;
  double dUtilMax;

  /**
   * The inputs are set by the view before this call.
   */
  protected void calculateAll() {
    dXUtilMax = calXFromPrice(dPrice);
    dYUtilMax = dY0 - dPrice*dXUtilMax;
    dUtilMax = calUtilFromXY(dXUtilMax, dYUtilMax);
  }

  /**
   * The optimum X at price dP: X* = Y0 / (P + P^s*((1-a)/a)^s) with s = 1/(1-r). For example
   * a = 0.5, r = 0.5, Y0 = 100 and P = 4 give X* = 5.
   */
  protected double calXFromPrice(double dP) {
    double dSigma = 1/(1-dR);
    return dY0 / (dP + Math.pow(dP, dSigma)*Math.pow((1-dA)/dA, dSigma));
  }

  protected double calUtilFromXY(double dX, double dY) {
    return Math.pow(dA*Math.pow(dX, dR) + (1-dA)*Math.pow(dY, dR), 1/dR);
  }

  /**
   * The indifference curve at utility dUtil; NaN where no Y reaches it.
   */
  protected double calYFromUtilAndX(double dUtil, double dX) {
    return Math.pow((Math.pow(dUtil, dR) - dA*Math.pow(dX, dR))/(1-dA), 1/dR);
  }

  /**
   * The price whose optimum has this X. X* falls as the price rises, so a bisection between
   * 1e-6 and 1e6, on a log scale, finds it.
   */
  protected double calPriceFromX(double dX) {
    if (!(dX > 0)) {return Double.NaN;}
    double dLow = 1e-6;
    double dHigh = 1e6;
    for (int i=0; i<60; i++) {
      double dMiddle = Math.sqrt(dLow*dHigh);
      if (calXFromPrice(dMiddle) > dX) {dLow = dMiddle;}
      else {dHigh = dMiddle;}
    }
    return Math.sqrt(dLow*dHigh);
  }

  /**
   * The offer curve: the Y left at the optimum whose X is dX.
   */
  protected double calOfferYFromX(double dX) {
    return dY0 - calPriceFromX(dX)*dX;
  }
}
