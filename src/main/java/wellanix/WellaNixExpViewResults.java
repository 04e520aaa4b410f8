package wellanix;

import fwgeneral.swing.JGraph;

class WellaNixExpViewResults {
  WellaNixExp view;
  JGraph graph;
  
  
  WellaNixExpViewResults(WellaNixExp view) {
    this.view = view;
  }
  
    public void reportAndGraphResults(){
      
      //get sliders, put in controller
      view.c.setdExpA(view.econBarExpA.getSliderDouble());
      view.c.setdExpB(view.econBarExpB.getSliderDouble());
      view.c.setdExpC(view.econBarExpC.getSliderDouble());
      view.c.setdY0(view.econBarY0.getSliderDouble());
      view.c.setdX(view.econBarX.getSliderDouble());
      
      //call the method that goes to the model and does all the calculations
      view.c.calculateAll();

      //now instantiate the classes for reporting and graphing results
      WellaNixExpReportResults reportResults
          = new WellaNixExpReportResults(view);
      WellaNixExpGraphResults graphResults
          = new WellaNixExpGraphResults(view);

      
      // Graphing follows the calculation because it reads dXYUtilMax and the price set there.
      reportResults.reportResults();

      graphResults.graphResults();
     
    }
    
  
}
