/*
 * Drives the quadratic-utility lab through its window and checks its start state, how the sliders
 * move the optimum and the labels, how the problem list steps, and how the check boxes show or
 * hide curves. The expected numbers come from setting the marginal utility 2aX + b equal to the
 * price. Each test gets a fresh window and closes it afterwards. The check helper counts pixels of
 * one colour, so a curve's presence is read from the drawn image.
 */
package wellanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static wellanix.Labs.dialogue;
import static wellanix.Labs.edt;
import static wellanix.Labs.move;
import static wellanix.Labs.part;
import static wellanix.Labs.pixels;
import static wellanix.Labs.press;

import fwgeneral.ColorAux;

import java.nio.file.Path;

import java.awt.Color;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WellaNixQuadTest {

    WellaNixQuad v;

    @BeforeEach
    void start() throws Exception {
        v = Labs.start(() -> WellaNixQuad.main(new String[0]), WellaNixQuad.class);
    }

    @AfterEach
    void close() throws Exception {
        Labs.closeAll();
    }

    JScrollBar bar(int i) {
        return part(v, JScrollBar.class, i); // a, b, c, Price, Y0
    }

    @Test
    void fromAJarOffTheServerTheLabReadsItsOwnSpecsFileFromTheDocumentsFolder(@TempDir Path dir) throws Exception {
        assertEquals("Problem 1: Demand from a quadratic utility", part(Labs.startFromJar(dir, "WellaNixQuad"), JLabel.class, 0).getText());
    }

    @Test
    void startShowsProblemZeroAndDrawsBothGraphs() {
        assertEquals("Problem 1: Demand from a quadratic utility", v.labelProblemTitle.getText());
        assertTrue(dialogue(v).startsWith("Utility is U = aX^2 + bX + c + Y"));
        // Run on its own, the lab hides the switch button; WellaNixTest checks that it shows when
        // the lab is started from WellaNix.
        assertFalse(v.btnSwitch.isVisible());
        // Label 6 is the price slider's label, written as its prefix and value.
        assertEquals("Price = 60", part(v, JLabel.class, 6).getText());
        assertTrue(pixels(v.graphOff, ColorAux.blue) > 0);
        assertTrue(pixels(v.graphDem, ColorAux.darkRed) > 0);
        // The asserted numbers fit a = -0.5 and b = 100: price 60 gives -X + 100 = 60, so X = 40,
        // and MR of the demand P = 100 - X is 100 - 2*40 = 20.
        assertEquals("Slope Off = -20.00", v.labelOfferCurveSlope.getText());
        assertEquals("MR Dem = 20.00", v.labelMRFromDemCurve.getText());
    }

    @Test
    void slidersRecalculateAndRedraw() throws Exception {
        // Price 70: -X + 100 = 70 gives X = 30 and MR = 100 - 60 = 40.
        move(bar(3), v.econBarPrice, 70);
        assertEquals(30, v.c.getdXYUtilMax()[0], 1e-9);
        assertEquals("Slope Off = -40.00", v.labelOfferCurveSlope.getText());
        assertEquals("MR Dem = 40.00", v.labelMRFromDemCurve.getText());

        // b = 120 moves X to 120 - 70 = 50 and MR to 120 - 100 = 20, and Y is what the budget
        // leaves.
        move(bar(1), v.econBarQuadB, 120);
        move(bar(4), v.econBarY0, 6000);
        assertEquals(50, v.c.getdXYUtilMax()[0], 1e-9);
        assertEquals(6000 - 70 * 50, v.c.getdXYUtilMax()[1], 1e-9);
        assertEquals("MR Dem = 20.00", v.labelMRFromDemCurve.getText());

        // a = -1: -2X + 120 = 70 gives X = 25, and the slope stays at -20.
        move(bar(0), v.econBarQuadA, -1);
        assertEquals(25, v.c.getdXYUtilMax()[0], 1e-9);
        assertEquals("Slope Off = -20.00", v.labelOfferCurveSlope.getText());
    }

    @Test
    void previousAndNextStepThroughTheProblemsAndApplyTheirFlags() throws Exception {
        press(v, "Previous");
        assertEquals("Problem 1: Demand from a quadratic utility", v.labelProblemTitle.getText());

        move(bar(0), v.econBarQuadA, -0.8);
        move(bar(1), v.econBarQuadB, 150);
        press(v, "Next");
        assertEquals("Problem 2: The linear coefficient", v.labelProblemTitle.getText());
        assertEquals(-0.8, v.econBarQuadA.getSliderDouble(), 1e-9); // "-" keeps a
        assertEquals(100, v.econBarQuadB.getSliderDouble(), 1e-9);  // b back to its default
        // Bar 2 is c, which problem 2 hides.
        assertFalse(bar(2).isVisible());
        assertTrue(dialogue(v).startsWith("The a slider stays"));

        press(v, "Next");
        assertFalse(v.graphDem.isVisible());
        assertFalse(v.labelMRFromDemCurve.isVisible());
        assertTrue(v.labelOfferCurveSlope.isVisible());

        // Next past the last problem keeps showing the completion text instead of moving on.
        press(v, "Next");
        assertEquals("Lab completed.", dialogue(v));
        press(v, "Next");
        assertEquals("Lab completed.", dialogue(v));
        press(v, "Previous");
        assertEquals("Problem 3: The offer curve alone", v.labelProblemTitle.getText());

        // Back on problem 2 the demand graph and its MR label show again, so each problem's flags
        // are applied anew on entry.
        press(v, "Previous");
        assertTrue(v.graphDem.isVisible());
        assertTrue(v.labelMRFromDemCurve.isVisible());
    }

    @Test
    void checkBoxesHideAndShowTheirCurves() throws Exception {
        // Each colour is counted on the graph its curve is drawn on; red belongs to the offer
        // curve on one graph and the demand curve on the other.
        check(v.chckbxBudgetLine, v.graphOff, ColorAux.darkGreen);
        check(v.chckbxIndiffCurve, v.graphOff, ColorAux.blue);
        check(v.chckbxOfferCurve, v.graphOff, ColorAux.red);
        check(v.chckbxDemandCurve, v.graphDem, ColorAux.red);
        check(v.chckbxMRCurve, v.graphDem, ColorAux.darkRed);
    }

    /**
     * Unchecking must remove some pixels of the curve's colour and checking again must restore
     * exactly the same count; the box text names the curve in a failure.
     */
    void check(JCheckBox box, JLabel graph, Color color) throws Exception {
        int iShown = pixels(graph, color);
        edt(() -> box.setSelected(false));
        assertTrue(pixels(graph, color) < iShown, box.getText());
        edt(() -> box.setSelected(true));
        assertEquals(iShown, pixels(graph, color), box.getText());
    }
}
