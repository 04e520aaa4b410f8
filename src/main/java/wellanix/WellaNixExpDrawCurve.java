/*
 * Gives the Y value on one of four lab curves for a given X, so the graph can draw it; plotCurve
 * records which curve to use before passing this object to the graph's drawCurve, and
 * calCurveYFromX picks its formula by that recorded ID, reading the utility level and model
 * formulas through the view's controller.
 */
package wellanix;

import fwgeneral.swing.JGraph;
import fwgeneral.swing.JGraphCurveInterface;

import java.awt.Color;

/******************************************************************/

  class WellaNixExpDrawCurve implements JGraphCurveInterface {
    WellaNixExp view; 
    JGraph graph;
    int iCurveID;

    //construct
    WellaNixExpDrawCurve(WellaNixExp view, JGraph graph) {
      this.view = view; this.graph = graph; setGraphicDefaults();
    }

    protected void setGraphicDefaults() {
      graph.setFillColor(Color.black);
      graph.setFontColor(Color.black);
      graph.setLineColor(Color.black);
      graph.setPointColor(Color.black);
      graph.setLineWidth(1);
      graph.setPointDiameter(10);
    }


    protected void plotCurve(int iCurveID, 
                             double dXMin, 
                             double dXMax) {
      // Set before drawCurve because calCurveYFromX reads this field to choose the formula.
      this.iCurveID = iCurveID;

      graph.drawCurve(this, dXMin, dXMax);
    }

    protected void plotCurve(int iCurveID, 
                             double dXMin, 
                             double dXMax, 
                             String strName, 
                             int iThickness, 
                             Color color) {
      this.iCurveID = iCurveID;
      graph.drawCurve(this, dXMin, dXMax, strName, iThickness, color);
    }

    @Override
    public double calCurveYFromX(double dX) {
      // Stays 0.0 for any ID other than 0 to 3.
      double dY = 0.0;
      double dUtilMax = view.c.getdUtilMax();
      //If it is an indifference curve
      if (iCurveID ==0){
      dY = view.c.m.calYFromUtilAndX(dUtilMax, dX);}
      //If it is an offer curve
      if (iCurveID == 1) {
        dY = view.c.m.calYFromX(dX);
      }
      //else if demand curve
      else if (iCurveID == 2)     {
        dY = view.c.m.calPriceFromX(dX);
      }
      //else if MR curve
      else if (iCurveID == 3)  {
      // MR is price times (1 + A·X); e.g. price 2, A = -0.005, X = 100 gives 2 × 0.5 = 1.
      dY = view.c.m.calPriceFromX(dX) * (1 + view.c.getdExpA()*dX);}
          
      return dY;
    }
  }
