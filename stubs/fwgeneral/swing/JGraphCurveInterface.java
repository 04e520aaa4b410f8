// Stand-in for the maker's fwgeneral library, which no registry serves: the curve type that
// JGraph.drawCurve samples.
package fwgeneral.swing;

public interface JGraphCurveInterface {

    /** Y of the curve at dX; NaN or an infinite value leaves a gap. */
    double calCurveYFromX(double dX);
}
