// Stand-in for the maker's fweconlab library, which no registry serves: the lab and problem specs
// of one module, and the reader of a specs file. Only the members this project calls.
//
// A specs file is plain UTF-8 text, one entry a line:
//   # a comment          lines starting with '#', and blank lines, are skipped
//   @module strModule0   starts a module; everything up to the next @module belongs to it
//   @lab SPEC            one lab spec line of the module, in order
//   @problem             starts a problem; each line after it is one of its entries, in order
// The entries' meaning is the lab's own: see the specs class of each lab's window.
package fweconlab;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EconLabAndProbSpecsTuple {

    public String[] strLabSpecs;
    public String[][] strProbSpecs;

    public static class EconLabAndProbSpecsUtility {

        /**
         * Reads the module strModuleName from the file, or the link, strSpecsFilePath. It fails
         * when the file cannot be read or holds no such module.
         */
        public static EconLabAndProbSpecsTuple readAndProcessFile(String strSpecsFilePath,
                String strModuleName) {
            List<String> listLabSpecs = new ArrayList<String>();
            List<List<String>> listProbSpecs = new ArrayList<List<String>>();
            boolean bInModule = false;
            boolean bModuleFound = false;
            try (InputStream in = strSpecsFilePath.contains("://")
                    ? new URL(strSpecsFilePath).openStream() : new FileInputStream(strSpecsFilePath);
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String strLine;
                while ((strLine = reader.readLine()) != null) {
                    strLine = strLine.trim();
                    if (strLine.isEmpty() || strLine.startsWith("#")) {
                        continue;
                    }
                    if (strLine.startsWith("@module")) {
                        bInModule = strLine.substring(7).trim().equals(strModuleName);
                        bModuleFound |= bInModule;
                    } else if (!bInModule) {
                        continue;
                    } else if (strLine.startsWith("@lab")) {
                        listLabSpecs.add(strLine.substring(4).trim());
                    } else if (strLine.equals("@problem")) {
                        listProbSpecs.add(new ArrayList<String>());
                    } else if (!listProbSpecs.isEmpty()) {
                        listProbSpecs.get(listProbSpecs.size() - 1).add(strLine);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read the specs file " + strSpecsFilePath, e);
            }
            if (!bModuleFound) {
                throw new IllegalArgumentException(
                        "No module " + strModuleName + " in the specs file " + strSpecsFilePath);
            }

            EconLabAndProbSpecsTuple tuple = new EconLabAndProbSpecsTuple();
            tuple.strLabSpecs = listLabSpecs.toArray(new String[0]);
            tuple.strProbSpecs = new String[listProbSpecs.size()][];
            for (int i = 0; i < listProbSpecs.size(); i++) {
                tuple.strProbSpecs[i] = listProbSpecs.get(i).toArray(new String[0]);
            }
            return tuple;
        }
    }
}
