/*
 * Drives the exponential-utility lab through its window, as a user would, and checks the labels,
 * graphs and model values it shows. Each test starts a fresh window and closes it afterwards, so
 * slider positions never carry over between tests. Sliders are found by their order in the window,
 * and the expected prices come from the marginal utility of the utility formula the dialogue
 * shows. The last test walks the problem list forwards and back and checks what each problem
 * keeps, resets or hides.
 */
package wellanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static wellanix.Labs.dialogue;
import static wellanix.Labs.move;
import static wellanix.Labs.part;
import static wellanix.Labs.pixels;
import static wellanix.Labs.press;

import fwgeneral.ColorAux;

import java.nio.file.Path;

import javax.swing.JLabel;
import javax.swing.JScrollBar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WellaNixExpTest {

    WellaNixExp v;

    @BeforeEach
    void start() throws Exception {
        v = Labs.start(() -> WellaNixExp.main(new String[0]), WellaNixExp.class);
    }

    @AfterEach
    void close() throws Exception {
        Labs.closeAll();
    }

    JScrollBar bar(int i) {
        return part(v, JScrollBar.class, i); // Y0, ExpA, ExpB, ExpC, X
    }

    @Test
    void fromAJarOffTheServerTheLabReadsItsOwnSpecsFileFromTheDocumentsFolder(@TempDir Path dir) throws Exception {
        // Starts the module from a built jar in a temporary folder; reading the same first title
        // as the in-process start shows the jar run found the module's specs.
        assertEquals("Problem 1: Demand from an exponential utility", part(Labs.startFromJar(dir, "WellaNixExp"), JLabel.class, 0).getText());
    }

    @Test
    void startShowsProblemZeroAndDrawsBothGraphs() {
        assertEquals("Problem 1: Demand from an exponential utility", v.labelProblemTitle.getText());
        assertTrue(dialogue(v).startsWith("Utility is U = Y0*(1 - exp(ExpA*X)) + Y"));
        assertTrue(pixels(v.graphOff, ColorAux.darkPink) > 0);
        assertTrue(pixels(v.graphDem, ColorAux.red) > 0);
        // X = 50: the price is 25*exp(-0.25) = 19.47 and MR = 0.75 of it.
        assertEquals("Offer Curve Slope = -14.60", v.labelOfferCurveSlope.getText());
        assertEquals("MR From Demand Curve = 14.60", v.labelMRFromDemCurve.getText());
    }

    @Test
    void slidersRecalculatePriceOptimumAndLabels() throws Exception {
        // Inverse demand is the marginal utility of U, P = -Y0*ExpA*exp(ExpA*X), and MR = P*(1 +
        // ExpA*X); the asserted numbers fit Y0 = 5000 and ExpA = -0.005, so at X = 100 P is 15.16
        // and MR is half of it, 7.58.
        move(bar(4), v.econBarX, 100);
        assertEquals(25 * Math.exp(-0.5), v.c.getdPrice(), 1e-9);
        assertEquals("MR From Demand Curve = 7.58", v.labelMRFromDemCurve.getText());
        assertEquals("Offer Curve Slope = -7.58", v.labelOfferCurveSlope.getText());

        // Price scales with Y0: 4000*0.005 = 20, and Y at the optimum is what the budget leaves,
        // Y0 - P*X.
        move(bar(0), v.econBarY0, 4000);
        assertEquals(20 * Math.exp(-0.5), v.c.getdPrice(), 1e-9);
        assertEquals(4000 - 100 * v.c.getdPrice(), v.c.getdXYUtilMax()[1], 1e-9);

        // ExpA = -0.01 gives 4000*0.01*exp(-1), and the MR factor becomes 1 - 0.01*100 = 0.
        move(bar(1), v.econBarExpA, -0.01);
        assertEquals(40 * Math.exp(-1), v.c.getdPrice(), 1e-9);
        assertEquals("MR From Demand Curve = 0.00", v.labelMRFromDemCurve.getText());
    }

    @Test
    void previousAndNextStepThroughTheProblems() throws Exception {
        press(v, "Previous");
        assertEquals("Problem 1: Demand from an exponential utility", v.labelProblemTitle.getText());

        move(bar(1), v.econBarExpA, -0.008);
        move(bar(4), v.econBarX, 10);
        press(v, "Next");
        assertEquals("Problem 2: The exponent", v.labelProblemTitle.getText());
        assertEquals(-0.008, v.econBarExpA.getSliderDouble(), 1e-12); // "-" keeps ExpA
        assertEquals(50, v.c.getdX(), 1e-9);                          // X back to its default
        // Bar 2 is ExpB, which problem 2 hides.
        assertFalse(bar(2).isVisible());

        press(v, "Next");
        assertFalse(v.graphDem.isVisible());
        assertFalse(v.labelMRFromDemCurve.isVisible());

        // Next past the third problem ends the lab, and Previous returns to the third.
        press(v, "Next");
        assertEquals("Lab completed.", dialogue(v));
        press(v, "Previous");
        assertEquals("Problem 3: The offer curve alone", v.labelProblemTitle.getText());
    }
}
