// Stand-in for the maker's fwgeneral library, which no registry serves: only the member this
// project calls.
package fwgeneral;

import java.util.Locale;

public class FormattedOutput {

    /** dValue with iDecimals digits after the point, for example encode(-20, 2) gives "-20.00". */
    public static String encode(double dValue, int iDecimals) {
        return String.format(Locale.ROOT, "%." + iDecimals + "f", dValue);
    }
}
