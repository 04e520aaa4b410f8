// Stand-in for the maker's fweconlab library, which no registry serves: the problem text shown in
// a scroll pane. Only the members this project calls.
package fweconlab;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JEconLabDialogue {

    JTextArea textArea = new JTextArea();

    public JEconLabDialogue(JScrollPane scrollPane) {
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        scrollPane.setViewportView(textArea);
    }

    /** Shows strText, wrapped at words, from its start. */
    public void setDialogueText(String strText) {
        textArea.setText(strText);
        textArea.setCaretPosition(0);
    }
}
