// Stand-in for the maker's fwgeneral library, which no registry serves: only the member this
// project calls.
package fwgeneral.swing;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.JFrame;

public class JWindowUtility {

    /** Fits the frame to the screen, centres it on the screen and shows it. */
    public static void resizeAndCenterFrame(JFrame frame) {
        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        int iWidth = Math.min(frame.getWidth(), screen.width);
        int iHeight = Math.min(frame.getHeight(), screen.height);
        frame.setBounds(screen.x + (screen.width - iWidth) / 2,
                screen.y + (screen.height - iHeight) / 2, iWidth, iHeight);
        frame.setVisible(true);
    }
}
