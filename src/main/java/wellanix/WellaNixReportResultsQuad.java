/*
 * Helper that holds the lab frame and, in reportResults, sets the offer-curve slope and MR labels
 * to the text they already show.
 */
package wellanix;

// ================================================
//      WellaNixReportResultsQuad CLASS
// ================================================

class WellaNixReportResultsQuad {

    WellaNixQuad view;

    WellaNixReportResultsQuad(WellaNixQuad view) {

        this.view = view;
    }
	
    public void reportResults() {

    	view.labelOfferCurveSlope.setText(view.labelOfferCurveSlope.getText());
    	view.labelMRFromDemCurve.setText(view.labelMRFromDemCurve.getText());
    }
}
