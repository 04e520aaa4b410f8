/*
 * Slider event handlers for the quadratic lab, one per slider; each returns at once while the
 * view's bProbSpecsRead flag is false, so nothing runs before the specs are read.
 */
package wellanix;

class WellaNixFiredQuad {
  WellaNixQuad view;

  WellaNixFiredQuad(WellaNixQuad view) { this.view = view; }

  protected void econBarQuadAFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarQuadBFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarQuadCFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarPriceFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarUtilFired() {
    if (!view.bProbSpecsRead) {return;}
  }

  protected void econBarY0Fired() {
    if (!view.bProbSpecsRead) {return;}
  }

}
