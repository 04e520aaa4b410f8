package wellanix;

import fwgeneral.swing.JGraph;
import fwgeneral.swing.JGraphCurveInterface;

import java.awt.Color;

/**
 * 
 * Draws the curves of the quadratic demand/offer curves module.
 * Interacts with the JGraph class from fwgeneral, and with the module's view. 
 *
 */
class WellaNixDrawCurveQuad implements JGraphCurveInterface {

	WellaNixQuad view;
	JGraph graph;

	int iCurveID;	
	
	WellaNixDrawCurveQuad(WellaNixQuad view, JGraph graph) {
		this.view = view;
		this.graph = graph;
		setGraphicDefaults();
	}
	
	protected void setGraphicDefaults() {
		graph.setFillColor(Color.black);
		graph.setFontColor(Color.black);
		graph.setLineColor(Color.black);
		graph.setPointColor(Color.black);
		graph.setLineWidth(1);
		graph.setPointDiameter(10);
	}
	
	
	/**
	 * Plots the curve with the given id between dXMin and dXMax. 
	 * 
	 * @param iCurveID
	 * @param dXMin
	 * @param dXMax
	 */
	protected void plotCurve(int iCurveID,
			double dXMin, double dXMax) {
		// Set before drawing: the graph is handed this object and reads points back through
		// calCurveYFromX, which picks the formula from this field.
		this.iCurveID = iCurveID;
		graph.drawCurve(this, dXMin, dXMax);
	}

	protected void plotCurve(int iCurveID,
			double dXMin, double dXMax, String strName, int iThickness, Color color) {
		this.iCurveID = iCurveID;
		graph.drawCurve(this, dXMin, dXMax, strName, iThickness, color);
	}

	/**
	 * Returns the y value of the current curve at dX.
	 */
	@Override
	public double calCurveYFromX(double dX) {
		double dY = 0;
		double dUtilMax = view.c.getdUtilMax();
		// Any id other than 1 or 2 gives y = 0.
		if (iCurveID == 1) {
			dY = view.c.m.calYFromUtilAndX(dUtilMax, dX);
		}
		if (iCurveID == 2) {
			// Example: dY0 = 10, a = 1, b = 2, x = 1 gives 10 - 2 - 2 = 6.
			dY = view.c.dY0 - 2*view.c.dQuadA*dX*dX - view.c.dQuadB*dX;
		}
		return dY;
	}

	
	
}
