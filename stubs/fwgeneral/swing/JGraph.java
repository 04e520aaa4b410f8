// Stand-in for the maker's fwgeneral library, which no registry serves: a small graph that maps an
// axis range onto a label's size and draws into an image shown as the label's icon. Only the
// members this project calls.
package fwgeneral.swing;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class JGraph {

    static final int iMarginLeft = 36, iMarginRight = 12, iMarginTop = 12, iMarginBottom = 14;

    public double dXAxisMinimum;
    public double dXAxisMaximum;
    double dYAxisMinimum;
    double dYAxisMaximum;
    String strXAxisName;
    String strYAxisName;

    JLabel label;
    BufferedImage image;
    Graphics2D g;

    Color fillColor = Color.white;
    Color fontColor = Color.black;
    Color lineColor = Color.black;
    Color pointColor = Color.black;
    int iLineWidth = 1;
    int iPointDiameter = 10;

    /**
     * strAxisDataRange is "xMin yMin xMax yMax" and strAxisNames "X Y". The graph replaces the
     * label's text with its image.
     */
    public JGraph(JLabel label, String strAxisDataRange, String strAxisNames) {
        String[] strRange = strAxisDataRange.trim().split("\\s+");
        dXAxisMinimum = Double.parseDouble(strRange[0]);
        dYAxisMinimum = Double.parseDouble(strRange[1]);
        dXAxisMaximum = Double.parseDouble(strRange[2]);
        dYAxisMaximum = Double.parseDouble(strRange[3]);
        String[] strNames = strAxisNames.trim().split("\\s+");
        strXAxisName = strNames[0];
        strYAxisName = strNames.length > 1 ? strNames[1] : "";

        this.label = label;
        image = new BufferedImage(Math.max(label.getWidth(), 1), Math.max(label.getHeight(), 1),
                BufferedImage.TYPE_INT_RGB);
        g = image.createGraphics();
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 10));
        label.setText(null);
        label.setIcon(new ImageIcon(image));
    }

    double calPixelX(double dX) {
        double dWidth = image.getWidth() - iMarginLeft - iMarginRight;
        return iMarginLeft + (dX - dXAxisMinimum) / (dXAxisMaximum - dXAxisMinimum) * dWidth;
    }

    double calPixelY(double dY) {
        double dHeight = image.getHeight() - iMarginTop - iMarginBottom;
        double dPixel = iMarginTop + (dYAxisMaximum - dY) / (dYAxisMaximum - dYAxisMinimum) * dHeight;
        // Far-off values are held near the image, where the clip hides them.
        return Math.max(-1e4, Math.min(1e4, dPixel));
    }

    /** Clips what follows to the plotting area inside the margins. */
    void clipToPlot() {
        g.setClip(iMarginLeft, iMarginTop, image.getWidth() - iMarginLeft - iMarginRight + 1,
                image.getHeight() - iMarginTop - iMarginBottom + 1);
    }

    static String encodeAxisValue(double dValue) {
        return dValue == Math.rint(dValue) ? String.valueOf((long) dValue) : String.valueOf(dValue);
    }

    /** Clears the image with the fill colour and draws both axes, their ranges and names. */
    public void drawAxes() {
        g.setClip(null);
        g.setColor(fillColor);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());

        // Each axis crosses the other at 0, or at the range's nearer end when 0 is outside it.
        int iAxisX = (int) calPixelX(Math.max(dXAxisMinimum, Math.min(dXAxisMaximum, 0)));
        int iAxisY = (int) calPixelY(Math.max(dYAxisMinimum, Math.min(dYAxisMaximum, 0)));
        int iRight = (int) calPixelX(dXAxisMaximum);
        int iTop = (int) calPixelY(dYAxisMaximum);
        int iBottom = (int) calPixelY(dYAxisMinimum);
        g.setStroke(new BasicStroke(1));
        g.setColor(lineColor);
        g.drawLine(iMarginLeft, iAxisY, iRight, iAxisY);
        g.drawLine(iAxisX, iTop, iAxisX, iBottom);

        g.setColor(fontColor);
        String strXMax = encodeAxisValue(dXAxisMaximum);
        g.drawString(encodeAxisValue(dXAxisMinimum), iMarginLeft, image.getHeight() - 2);
        g.drawString(strXMax, iRight - g.getFontMetrics().stringWidth(strXMax), image.getHeight() - 2);
        g.drawString(encodeAxisValue(dYAxisMaximum), 2, iTop + 8);
        g.drawString(encodeAxisValue(dYAxisMinimum), 2, iBottom);
        g.drawString(strXAxisName, iRight - g.getFontMetrics().stringWidth(strXAxisName), iAxisY - 3);
        g.drawString(strYAxisName, iAxisX + 4, iTop + 8);
        label.repaint();
    }

    /** Draws the line through (dX, dY) with slope dSlope across the x axis range. */
    public void drawLine(final double dX, final double dY, final double dSlope,
            String strName, int iThickness, Color color) {
        drawCurve(new JGraphCurveInterface() {
            public double calCurveYFromX(double dXOnLine) {
                return dY + dSlope * (dXOnLine - dX);
            }
        }, dXAxisMinimum, dXAxisMaximum, strName, iThickness, color);
    }

    /** Draws the curve between dXMin and dXMax with the line colour and width set. */
    public void drawCurve(JGraphCurveInterface curve, double dXMin, double dXMax) {
        drawCurve(curve, dXMin, dXMax, null, iLineWidth, lineColor);
    }

    /**
     * Samples the curve at every pixel between dXMin and dXMax; NaN and infinite values break it.
     * The name, if any, is written at the last sample that lies inside the plotting area.
     */
    public void drawCurve(JGraphCurveInterface curve, double dXMin, double dXMax,
            String strName, int iThickness, Color color) {
        int iSamples = Math.max(2, (int) Math.abs(calPixelX(dXMax) - calPixelX(dXMin)) + 1);
        Path2D.Double path = new Path2D.Double();
        boolean bPenDown = false;
        double[] dNamePixel = null;
        for (int i = 0; i < iSamples; i++) {
            double dX = dXMin + (dXMax - dXMin) * i / (iSamples - 1);
            double dY = curve.calCurveYFromX(dX);
            if (Double.isNaN(dY) || Double.isInfinite(dY)) {
                bPenDown = false;
                continue;
            }
            double dPixelX = calPixelX(dX);
            double dPixelY = calPixelY(dY);
            if (bPenDown) {
                path.lineTo(dPixelX, dPixelY);
            } else {
                path.moveTo(dPixelX, dPixelY);
                bPenDown = true;
            }
            if (dY >= dYAxisMinimum && dY <= dYAxisMaximum) {
                dNamePixel = new double[] {dPixelX, dPixelY};
            }
        }
        clipToPlot();
        g.setColor(color);
        g.setStroke(new BasicStroke(iThickness));
        g.draw(path);
        if (strName != null && dNamePixel != null) {
            g.setClip(null);
            g.drawString(strName, (int) dNamePixel[0] - g.getFontMetrics().stringWidth(strName),
                    (int) dNamePixel[1] - 4);
        }
        label.repaint();
    }

    /** Draws a filled point of the given diameter at (dXY[0], dXY[1]). */
    public void drawPoint(double[] dXY, int iDiameter, Color color) {
        drawPoint(dXY[0], dXY[1], iDiameter, color);
    }

    public void drawPoint(double dX, double dY, int iDiameter, Color color) {
        clipToPlot();
        g.setColor(color);
        g.fill(new Ellipse2D.Double(calPixelX(dX) - iDiameter / 2.0, calPixelY(dY) - iDiameter / 2.0,
                iDiameter, iDiameter));
        label.repaint();
    }

    public void setFillColor(Color color) {
        fillColor = color;
    }

    public void setFontColor(Color color) {
        fontColor = color;
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public void setPointColor(Color color) {
        pointColor = color;
    }

    public void setLineWidth(int iWidth) {
        iLineWidth = iWidth;
    }

    public void setPointDiameter(int iDiameter) {
        iPointDiameter = iDiameter;
    }
}
