// Stand-in for the maker's fwgeneral library, which no registry serves: only the colours this
// project uses.
package fwgeneral;

import java.awt.Color;

public class ColorAux {

    public static final Color darkGreen = new Color(0, 128, 0);
    public static final Color blue = Color.blue;
    public static final Color red = Color.red;
    public static final Color darkRed = new Color(139, 0, 0);
    public static final Color darkPink = new Color(199, 21, 133);
}
