package wellanix;

import fweconlab.JEconLabScrollBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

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

    /**
     * Runs a lab's main from a jar of the built classes, with no jar server to be reached and
     * the lab's specs file (strName.txt) copied only into the documents folder under dir.
     */
    static JFrame startFromJar(Path dir, String strName) throws Exception {
        Path classes = Paths.get("target/classes");
        Path jar = dir.resolve("WellaNix.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar));
                Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                out.putNextEntry(new JarEntry(classes.relativize(file).toString().replace('\\', '/')));
                Files.copy(file, out);
            }
        }
        Files.createDirectories(dir.resolve("Documents"));
        Files.copy(Paths.get(strName + ".txt"), dir.resolve("Documents").resolve(strName + ".txt"));
        String strHome = System.getProperty("user.home");
        System.setProperty("user.home", dir.toString());
        System.setProperty("fw.unix.link", "http://localhost:1");
        try {
            Method main = new URLClassLoader(new URL[] {jar.toUri().toURL()}, ClassLoader.getSystemClassLoader()
                    .getParent()).loadClass("wellanix." + strName).getMethod("main", String[].class);
            main.setAccessible(true); // the lab classes are package-private
            return start(() -> main.invoke(null, (Object) new String[0]), JFrame.class);
        } finally {
            System.setProperty("user.home", strHome);
            System.clearProperty("fw.unix.link");
        }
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
