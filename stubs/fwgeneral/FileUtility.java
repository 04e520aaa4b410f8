// Stand-in for the maker's fwgeneral library, which no registry serves: only the members this
// project calls.
package fwgeneral;

import java.io.File;

public class FileUtility {

    /** Path of the file strNameExt in the folder strDirectory. */
    public static String constructFilePath(String strDirectory, String strNameExt) {
        return new File(strDirectory, strNameExt).getPath();
    }

    /** Path of the file strName.strExt in the folder strDirectory. */
    public static String constructFilePath(String strDirectory, String strName, String strExt) {
        return constructFilePath(strDirectory, strName + "." + strExt);
    }

    /**
     * Link of the maker's jar and update server. That server cannot be had: the link is the
     * setting fw.unix.link, which points at this machine unless it is set otherwise.
     */
    public static String getFWUnixLink() {
        return System.getProperty("fw.unix.link", "http://localhost");
    }

    /** Link of the file strName.strExt under strLink, which ends with "/". */
    public static String constructFileLink(String strLink, String strName, String strExt) {
        return strLink + strName + "." + strExt;
    }

    /** The user's documents folder. */
    public static String getDocumentsPath() {
        return constructFilePath(System.getProperty("user.home"), "Documents");
    }
}
