package wellanix;

import fweconlab.JEconLabScrollBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** What the lab tests do as a user would: start a program, move its bars, press its buttons. */
final class Labs {

    interface Action {
        void run() throws Exception;
    }

    static void edt(Action action) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Runs a program's main, as its start command does, and returns the window it shows. */
    static <T extends JFrame> T start(Action main, Class<T> type) throws Exception {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        main.run();
        edt(() -> { });
        for (Frame frame : Frame.getFrames()) {
            if (!before.contains(frame) && type.isInstance(frame) && frame.isShowing()) {
                return type.cast(frame);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " window opened");
    }

    static void closeAll() throws Exception {
        edt(() -> {
            for (Frame frame : Frame.getFrames()) {
                frame.dispose();
            }
        });
    }

    /** The i-th component of that type on the window, in the order the window added them. */
    static <T extends Component> T part(JFrame frame, Class<T> type, int i) {
        int n = 0;
        for (Component component : frame.getContentPane().getComponents()) {
            if (type.isInstance(component) && n++ == i) {
                return type.cast(component);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + i);
    }

    static String dialogue(JFrame frame) {
        return ((JTextArea) part(frame, JScrollPane.class, 0).getViewport().getView()).getText();
    }

    static void press(JFrame frame, String strText) throws Exception {
        for (Component component : frame.getContentPane().getComponents()) {
            if (component instanceof AbstractButton && ((AbstractButton) component).getText().equals(strText)) {
                edt(((AbstractButton) component)::doClick);
                return;
            }
        }
        throw new AssertionError("no button " + strText);
    }

    /** Moves the scroll bar to the position where its slider reads dValue. */
    static void move(JScrollBar bar, JEconLabScrollBar econBar, double dValue) throws Exception {
        edt(() -> {
            bar.setValue(0);
            double dFirst = econBar.getSliderDouble();
            bar.setValue(1);
            double dStep = econBar.getSliderDouble() - dFirst;
            bar.setValue((int) Math.round((dValue - dFirst) / dStep));
        });
        if (Math.abs(econBar.getSliderDouble() - dValue) > 1e-9) {
            throw new AssertionError("no position reads " + dValue);
        }
    }

    /** How many pixels of the graph's image have that colour. */
    static int pixels(JLabel graph, Color color) {
        BufferedImage image = (BufferedImage) ((ImageIcon) graph.getIcon()).getImage();
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                n += image.getRGB(x, y) == color.getRGB() ? 1 : 0;
            }
        }
        return n;
    }
}
