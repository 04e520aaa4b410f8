package wellanix;

import fwgeneral.ColorAux;
import fwgeneral.FormattedOutput;
import fwgeneral.swing.JGraph;

import java.awt.Color;

/***************************************************************************/
class WellaNixGraphResults  {

  WellaNixQuad view;
  JGraph graph;
   
  WellaNixGraphResults(WellaNixQuad view) {
    this.view = view;
  }

  WellaNixGraphResults() {
  }

 public void graphResults() {


      String strAxisDataRange = ""; 
      String strAxisNames = "";
      
      //Draw the OFFER CURVES graph FIRST
      strAxisDataRange = "0 0 110 7000";  //setting some defaults
           
      strAxisNames = "X Y";           //setting some defaults
      graph = new JGraph(
          view.graphOff,
          strAxisDataRange,
          strAxisNames);
      graph.drawAxes();

      // Price comes from the slider here, not the controller. The demand point and MR below use
      // this value.
      double dPrice = view.econBarPrice.getSliderDouble();
      double dY0 = view.c.getdY0();
      double[] dXYUtilMax = view.c.getdXYUtilMax();
      // Requires calculateAll to have run, since the point and the model's coefficients come from
      // it.
      double dUtilMax = view.c.m.calUtilFromXY(dXYUtilMax);
      view.c.setdUtilMax(dUtilMax);

      //need x-axis minimum and maximum so that curves can be drawn
      double dXMin = graph.dXAxisMinimum;
      // The curve drawers sample between these bounds.
      double dXMax = graph.dXAxisMaximum;

      //graph budget line
      //Y is y0 at X = 0
      if (view.chckbxBudgetLine.isSelected()){
        // Line from (0, dY0) with slope -price, passing through (X, dY0 - price*X).
        graph.drawLine(0, dY0, -dPrice, "Bud",
        2, ColorAux.darkGreen);}

      //draw indifference Curve
      if (view.chckbxIndiffCurve.isSelected()){
        WellaNixDrawCurveQuad drawCurveIndiff
            = new WellaNixDrawCurveQuad(view,graph);
        drawCurveIndiff.plotCurve(1,dXMin, dXMax, "Ind", 2,ColorAux.blue);
      }
      
      //draw Offer Curve
      if (view.chckbxOfferCurve.isSelected()){
        WellaNixDrawCurveQuad drawCurveOffer
            = new WellaNixDrawCurveQuad(view,graph);
        drawCurveOffer.plotCurve(2, dXMin, dXMax, "Off", 2,ColorAux.red);
      }
  
      //graph offer curve/budget line tangent point
      if ((view.chckbxOfferCurve.isSelected()) ||
          (view.chckbxIndiffCurve.isSelected()) ||
          (view.chckbxBudgetLine.isSelected()))
        {graph.drawPoint(dXYUtilMax, 10, ColorAux.red);}




      //report the offer curve slope
      if(view.chckbxOfferCurve.isSelected() && view.chckbxMRCurve.isSelected())
          {view.labelOfferCurveSlope.setText(
          "Slope Off = "+FormattedOutput.encode(view.c.getdOfferCurveSlope(),2));
          }


      //Draw the DEMAND CURVES graph NEXT
      strAxisDataRange = "0 -100.0 110 210";
      strAxisNames = "X P";           //setting some defaults
      graph = new JGraph(
          view.graphDem,
          strAxisDataRange,
          strAxisNames);
      graph.drawAxes();

      //graph demand curve
      if(view.chckbxDemandCurve.isSelected()){
        // Demand is P = dQuadB + 2*dQuadA*X, the marginal utility of X.
        graph.drawLine(0, view.c.getdDemandCurveIntercept(),
                          view.c.getdDemandCurveSlope(),
                          "Dem", 2, ColorAux.red);
        // X was solved from this price, so the point lies on the demand line.
        graph.drawPoint(dXYUtilMax[0], dPrice, 10, ColorAux.red);
      }

      //graph MarRevenue curve
      if(view.chckbxMRCurve.isSelected()){
        // MR = dQuadB + 4*dQuadA*X. The point below uses P + 2*dQuadA*X, which is the same at that
        // X. For example, dQuadA = -0.5, dQuadB = 100 and price 60 give X = 40 and MR = 20.
        graph.drawLine(0, view.c.getdMRCurveIntercept(),
                          view.c.getdMRCurveSlope(),
                          "MR", 2, ColorAux.darkRed);

        //------------------------------------------------------------------------------------------
        //Get the marginal revenue from the Demand Curve
        double dMR = dPrice + view.c.getdDemandCurveSlope()*dXYUtilMax[0];

        //graph the marginal revenue at X
        graph.drawPoint(dXYUtilMax[0], dMR, 10, ColorAux.darkRed);

        //set the text label for the MR From Demand Curve
        view.labelMRFromDemCurve.setText("MR Dem = "+FormattedOutput.encode(dMR,2));
        //------------------------------------------------------------------------------------------
        }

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
