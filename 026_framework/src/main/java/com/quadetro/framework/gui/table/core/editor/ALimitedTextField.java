/*
 * A text field that caps its total length. replaceSelection shortens inserted text to the room
 * left once the current selection is removed.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ATextField;

/**
 * Basic Text Field which may limit the input.
 *
 */
public class ALimitedTextField extends ATextField {
    private int m_nMaxLen;

       
public ALimitedTextField(String text,int len) {
    super(text);
    m_nMaxLen = len;
}

public ALimitedTextField(int len) {
    m_nMaxLen = len;
}

/**
 * Constructor for ALimitedTextField.
 * @param columns
 * @param len
 */
public ALimitedTextField(int columns,int len) {
    super(columns);
    m_nMaxLen = len;
}




public void setMaxLen(int len) {
	m_nMaxLen = len;
}

public void replaceSelection(String oStr) {
    if (oStr!=null) {
        int  diff = getSelectionEnd() - getSelectionStart();
		// Room left: with a maximum of 10, 8 characters present and 2 selected, len is 4, so
		// inserting "abcdef" inserts "abcd".
		int len = m_nMaxLen - (super.getText().length() - diff);
        // With no room, the insertion is dropped and the selection is left unchanged.
        if (len<=0) {
            	return;
        }
        if (oStr.length()>len) {
            oStr = oStr.substring(0,len);
        }
    }
    super.replaceSelection(oStr);
}

}
