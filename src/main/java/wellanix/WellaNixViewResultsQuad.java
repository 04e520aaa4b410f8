/*
 * Copies the five slider values into the controller, recalculates, then reports labels and draws
 * graphs through helper objects. WellaNixQuad.repaint calls reportAndGraphResults only after a
 * problem's specs are fully applied.
 */
package wellanix;

import fwgeneral.swing.JGraph;

// ======================================================================
//                        WellaNixViewResultsQuad CLASS
// ======================================================================

class WellaNixViewResultsQuad {

	WellaNixQuad view;
    JGraph graph;

    WellaNixViewResultsQuad(WellaNixQuad view) { 
    	this.view = view;
    }

// ======================================================================
//                        reportAndGraphResults
// ======================================================================

    public void reportAndGraphResults() {
    	
    	view.c.setdQuadA(view.econBarQuadA.getSliderDouble());
        view.c.setdQuadB(view.econBarQuadB.getSliderDouble());
        view.c.setdQuadC(view.econBarQuadC.getSliderDouble());
		view.c.setdY0(view.econBarY0.getSliderDouble());
		// The price reaches the controller only here, since the price slider's listener does not
		// set it.
		view.c.setdPrice(view.econBarPrice.getSliderDouble());
		
		view.c.calculateAll();


    	// Fresh helpers are made on every call and none is kept.
    	WellaNixReportResultsQuad reportResults = new WellaNixReportResultsQuad(view);
        WellaNixGraphResults graphResults = new WellaNixGraphResults(view);
        
        reportResults.reportResults();
        graphResults.graphResults();
    }
}
