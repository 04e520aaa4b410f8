// Stand-in for the maker's fwgeneral library, which no registry serves: only the member this
// project calls.
package fwgeneral;

import java.util.ArrayList;
import java.util.List;

public class Split {

    /**
     * Splits strInput at each occurrence of strDelimiter and drops the empty pieces, so that
     * "a  b" split at " " gives {"a", "b"} and "" gives an empty array.
     */
    public static String[] toString(String strInput, String strDelimiter) {
        List<String> listPieces = new ArrayList<String>();
        int iStart = 0;
        while (iStart <= strInput.length()) {
            int iEnd = strInput.indexOf(strDelimiter, iStart);
            if (iEnd < 0) {
                iEnd = strInput.length();
            }
            if (iEnd > iStart) {
                listPieces.add(strInput.substring(iStart, iEnd));
            }
            iStart = iEnd + strDelimiter.length();
        }
        return listPieces.toArray(new String[0]);
    }
}
