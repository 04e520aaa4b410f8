package wellanix;

import fwgeneral.ColorAux;
import fwgeneral.FormattedOutput;
import fwgeneral.swing.JGraph;

import java.awt.Color;

/***************************************************************************/
class WellaNixExpGraphResults  {

  WellaNixExp view;
  JGraph graph;

  WellaNixExpGraphResults(WellaNixExp view) {
    this.view = view;
  }


   WellaNixExpGraphResults() {
  }

 public void graphResults() {

      
      String strAxisDataRange = ""; 
      String strAxisNames = "";
      
      //Draw the OFFER CURVES graph FIRST
      strAxisDataRange = "0 2000 100 6000";  //setting some defaults
      strAxisNames = "X Y";           //setting some defaults
      graph = new JGraph(
          view.graphOff,
          strAxisDataRange,
          strAxisNames);
      graph.drawAxes();

      double dY0 = view.c.getdY0();
      double[] dXYUtilMax = view.c.getdXYUtilMax();
      // Needs calculateAll to have run first: the point is null before that, and the model's dY0
      // and dExpA come from it. The result fixes the indifference curve level.
      double dUtilMax = view.c.m.calUtilFromXY(dXYUtilMax);
      view.c.setdUtilMax(dUtilMax);

      //need x-axis minimum and maximum so that curves can be drawn
      double dXMin = graph.dXAxisMinimum;
      // Read from the offer graph and reused for the demand graph, whose JGraph replaces this one.
      double dXMax = graph.dXAxisMaximum;

      //graph budget line
      //Y is y0 at X = 0
      double dPrice = view.c.getdPrice();
      // Budget line from (0, dY0) with slope -price. It passes through the utility-maximizing
      // point (X, dY0 - price*X).
      graph.drawLine(0, dY0, -dPrice, "BL",
          2, ColorAux.darkGreen);

      //draw indifference Curve
      WellaNixExpDrawCurve drawCurveIndiff = new WellaNixExpDrawCurve(view,graph);
      drawCurveIndiff.plotCurve(0, dXMin, dXMax, "IC", 2,ColorAux.darkPink);

      //draw Offer Curve
      WellaNixExpDrawCurve drawCurveOffer = new WellaNixExpDrawCurve(view,graph);
      drawCurveOffer.plotCurve(1, dXMin, dXMax, "OC", 2,ColorAux.red);

      //graph the utility maximizing point
      graph.drawPoint(dXYUtilMax, 10, ColorAux.darkRed);
      // Forward difference with step 0.001 at the model's current X.
      double dOfferCurveSlope = view.c.m.calOfferCurveSlope();
      view.labelOfferCurveSlope.setText( "Offer Curve Slope = "+FormattedOutput.encode(dOfferCurveSlope,2));


      //Draw the DEMAND CURVES graph NEXT
      strAxisDataRange = "0 -20.0 110 100";
      strAxisNames = "X P";           //setting some defaults
      // Replacing graph sends all later drawing to the demand panel.
      graph = new JGraph(
          view.graphDem,
          strAxisDataRange,
          strAxisNames);
      graph.drawAxes();

      WellaNixExpDrawCurve drawCurveDemand = new WellaNixExpDrawCurve(view,graph);
      drawCurveDemand.plotCurve(2, dXMin, dXMax, "DC", 2, ColorAux.red);

      WellaNixExpDrawCurve drawCurveMR = new WellaNixExpDrawCurve(view,graph);
      drawCurveMR.plotCurve(3, dXMin, dXMax, "MR", 2, ColorAux.red);

      //graph the price at X on the demand curve
      graph.drawPoint(dXYUtilMax[0], dPrice, 10, ColorAux.darkRed);

      //graph the marginal revenue at X
      double dMR = view.c.m.calMarRev();
      // Same X as the point on the offer graph, which ties the two panels together.
      graph.drawPoint(dXYUtilMax[0], dMR, 10, ColorAux.darkRed);
      view.labelMRFromDemCurve.setText( "MR From Demand Curve = "+FormattedOutput.encode(dMR,2));

     }

   protected void resetDefaults() {
    graph.setFillColor(Color.black);
    graph.setFontColor(Color.black);
    graph.setLineColor(Color.black);
     graph.setPointColor(Color.black);
     graph.setLineWidth(1);
     graph.setPointDiameter(10);
    }
}
