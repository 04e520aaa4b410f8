package wellanix;

class WellaNixExpReportResults {
  WellaNixExp view;

  WellaNixExpReportResults(WellaNixExp view) {
    this.view = view;
  }

  /**
   * Runs before graphResults, so each label still shows the text set by the previous graphing
   * pass.
   */
  public void reportResults() {

    //Report Offer Curve Slope on the labelOfferCurveSlope in view
    view.labelOfferCurveSlope.setText(
        view.labelOfferCurveSlope.getText());

    //report marginal revenue from the demand curve
    view.labelMRFromDemCurve.setText(
        view.labelMRFromDemCurve.getText());

    }



}//CLASS
