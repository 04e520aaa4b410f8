// Stand-in for the maker's fweconlab library, which no registry serves: a scroll bar that stands
// for a value and writes it into its label. Only the members this project calls.
package fweconlab;

import fwgeneral.Split;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JLabel;
import javax.swing.JScrollBar;

public class JEconLabScrollBar {

    JScrollBar scrollBar;
    JLabel label;
    String strLabelPrefix;
    BigDecimal bdMinimum = BigDecimal.ZERO;
    BigDecimal bdStep = BigDecimal.ONE;
    int iDefaultPosition;

    public JEconLabScrollBar(JScrollBar scrollBar, JLabel label, String strLabelPrefix) {
        this.scrollBar = scrollBar;
        this.label = label;
        this.strLabelPrefix = strLabelPrefix;
    }

    /**
     * Takes the range from a lab spec "minimum maximum default step", for example
     * "-1 -0.1 -0.5 0.05": each scroll bar position is one step, and the bar is set to the default.
     */
    public void init(String strLabSpec) {
        String[] strValues = Split.toString(strLabSpec, " ");
        bdMinimum = new BigDecimal(strValues[0]);
        bdStep = new BigDecimal(strValues[3]);
        int iPositions = calPosition(new BigDecimal(strValues[1]));
        iDefaultPosition = calPosition(new BigDecimal(strValues[2]));
        // With an extent of 1, the last position the bar reaches is iPositions.
        scrollBar.setValues(iDefaultPosition, 1, 0, iPositions + 1);
        scrollBar.setBlockIncrement(Math.max(1, iPositions / 10));
        updateSliderValue();
    }

    int calPosition(BigDecimal bdValue) {
        return bdValue.subtract(bdMinimum).divide(bdStep, 0, RoundingMode.HALF_UP).intValue();
    }

    BigDecimal calSliderValue() {
        return bdMinimum.add(bdStep.multiply(BigDecimal.valueOf(scrollBar.getValue())));
    }

    /** The value at the scroll bar's current position. */
    public double getSliderDouble() {
        return calSliderValue().doubleValue();
    }

    /** Writes "prefix value" into the label. */
    public void updateSliderValue() {
        label.setText(strLabelPrefix + calSliderValue().toPlainString());
    }

    /**
     * The first flag sets whether the bar and its label are visible, the second whether they are
     * enabled: T or F applies, any other character keeps the current state.
     */
    public void setSliderVisible(String strFlags) {
        char[] cFlags = strFlags.toUpperCase().toCharArray();
        if (cFlags.length > 0 && (cFlags[0] == 'T' || cFlags[0] == 'F')) {
            scrollBar.setVisible(cFlags[0] == 'T');
            label.setVisible(cFlags[0] == 'T');
        }
        if (cFlags.length > 1 && (cFlags[1] == 'T' || cFlags[1] == 'F')) {
            scrollBar.setEnabled(cFlags[1] == 'T');
            label.setEnabled(cFlags[1] == 'T');
        }
    }

    /** Moves the bar to the default of its lab spec. */
    public void setSliderDefault() {
        scrollBar.setValue(iDefaultPosition);
        updateSliderValue();
    }
}
