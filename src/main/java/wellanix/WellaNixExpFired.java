/*
 * Slider event handlers for the exponential lab; each begins by returning at once while the view's
 * bProbSpecsRead flag is still false, so nothing runs before the problem specs are read.
 */
package wellanix;

class WellaNixExpFired {
  WellaNixExp view;

  WellaNixExpFired(WellaNixExp view) { this.view = view; }

  protected void econBarExpAFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarExpBFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarExpCFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarXFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarUtilFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarY0Fired() {      //this is incomplete
    if (!view.bProbSpecsRead) {return;}
  }

}
