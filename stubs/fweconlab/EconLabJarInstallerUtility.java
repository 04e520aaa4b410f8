// Stand-in for the maker's fweconlab library, which no registry serves. The maker's jar and update
// server cannot be had: this is a plain stand-in for it, and its link is the setting read by
// FileUtility.getFWUnixLink, which points at this machine. Only the members this project calls.
package fweconlab;

import fwgeneral.FileUtility;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JFrame;

public class EconLabJarInstallerUtility {

    JFrame frame;

    public EconLabJarInstallerUtility(JFrame frame) {
        this.frame = frame;
    }

    /** Stand-in: no update server is rebuilt, so there is never an update to install. */
    public void checkForUpdate(JFrame frame) {
    }

    /** Where the frame's class was loaded from: a folder, or a jar. */
    public static String getWindowPath(JFrame frame) {
        return frame.getClass().getProtectionDomain().getCodeSource().getLocation().getPath();
    }

    public static boolean isJar(String strPath) {
        return strPath.toLowerCase().endsWith(".jar");
    }

    /** Whether the server at the set link answers for the project's jar. */
    public static boolean isJarOnUnixServer(String strProjectName, String strJarName) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(FileUtility.getFWUnixLink()
                    + "/JarServerDirectory/" + strProjectName + "/" + strJarName + ".jar").openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        }
    }
}
