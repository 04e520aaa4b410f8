/*
 * Starts the combined lab from WellaNix, which opens the quadratic window with its switch button,
 * and checks that the switch closes that window and opens the CES module. The CES window is
 * reached through the quadratic lab's model rather than found on screen. The CES tests check the
 * optimum as the sliders move, that the indifference, offer and demand curves meet at the optimum,
 * and how the CES problems step. Every test first presses the switch button, since the CES window
 * only takes over after it.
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

import javax.swing.JScrollBar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WellaNixTest {

    WellaNixQuad quad;
    WellaNix ces;

    @BeforeEach
    void start() throws Exception {
        // The window class waited for is WellaNixQuad, since WellaNix.main opens the quadratic lab
        // first.
        quad = Labs.start(() -> WellaNix.main(new String[0]), WellaNixQuad.class);
        ces = quad.c.parent;
    }

    @AfterEach
    void close() throws Exception {
        Labs.closeAll();
    }

    void switchToCES() throws Exception {
        // The button is found by its text.
        press(quad, "Switch to CES Utility Function");
    }

    JScrollBar bar(int i) {
        return part(ces, JScrollBar.class, i); // a, r, Price, Y0
    }

    @Test
    void startOpensTheQuadraticLabWithTheSwitchButton() throws Exception {
        assertTrue(quad.btnSwitch.isShowing());
        assertEquals("Problem 1: Demand from a quadratic utility", quad.labelProblemTitle.getText());
        // Bar 3 of the quadratic window is its price; the same 40.00 as in WellaNixQuadTest shows
        // the lab behaves alike under this launcher.
        move(part(quad, JScrollBar.class, 3), quad.econBarPrice, 70);
        assertEquals("MR Dem = 40.00", quad.labelMRFromDemCurve.getText());
    }

    @Test
    void switchClosesTheQuadraticLabAndOpensTheCESModule() throws Exception {
        switchToCES();
        // Not displayable means the quadratic frame was disposed, not just hidden.
        assertFalse(quad.isDisplayable());
        assertTrue(ces.isShowing());
        assertEquals("Problem 1: Demand from a CES utility", ces.labelProblemTitle.getText());
        assertTrue(pixels(ces.graphOff, ColorAux.blue) > 0);
        assertTrue(pixels(ces.graphDem, ColorAux.red) > 0);
    }

    @Test
    void cesSlidersRecalculateTheOptimumAndItsCurves() throws Exception {
        switchToCES();
        // At the defaults the optimum is X = Y = 50.
        assertEquals(50, ces.m.dXUtilMax, 1e-9);
        assertEquals(50, ces.m.dYUtilMax, 1e-9);

        int iBudgetPixels = pixels(ces.graphOff, ColorAux.darkGreen);
        move(bar(2), ces.econBarPrice, 4);
        // Price 4 gives X = 5 and Y = 80; both optima satisfy Y + P*X = 100, so the budget line
        // has moved.
        assertEquals(5, ces.m.dXUtilMax, 1e-9);
        assertEquals(80, ces.m.dYUtilMax, 1e-9);
        assertTrue(pixels(ces.graphOff, ColorAux.darkGreen) != iBudgetPixels);

        // The indifference curve, the offer curve and the demand curve all pass through the optimum.
        move(bar(1), ces.econBarR, -0.9);
        move(bar(0), ces.econBarA, 0.7);
        move(bar(3), ces.econBarY0, 150);
        WellaNixModelCES m = ces.m;
        // Each check evaluates one curve at the optimal X and expects the optimal Y, or for the
        // demand curve the set price.
        assertEquals(m.dYUtilMax, m.calYFromUtilAndX(m.dUtilMax, m.dXUtilMax), 1e-6);
        assertEquals(m.dYUtilMax, m.calOfferYFromX(m.dXUtilMax), 1e-6);
        assertEquals(4, m.calPriceFromX(m.dXUtilMax), 1e-9);
    }

    @Test
    void previousAndNextStepThroughTheCESProblems() throws Exception {
        switchToCES();
        press(ces, "Previous");
        assertEquals("Problem 1: Demand from a CES utility", ces.labelProblemTitle.getText());

        move(bar(2), ces.econBarPrice, 2);
        move(bar(1), ces.econBarR, -1.9);
        press(ces, "Next");
        assertEquals("Problem 2: Substitutes and complements", ces.labelProblemTitle.getText());
        assertEquals(2, ces.m.dPrice, 1e-9); // "-" keeps the price
        assertEquals(0.5, ces.m.dR, 1e-9);   // r back to its default

        // The CES module has two problems, so the second Next ends the lab.
        press(ces, "Next");
        assertEquals("Lab completed.", dialogue(ces));
        press(ces, "Previous");
        assertEquals("Problem 2: Substitutes and complements", ces.labelProblemTitle.getText());
    }
}
