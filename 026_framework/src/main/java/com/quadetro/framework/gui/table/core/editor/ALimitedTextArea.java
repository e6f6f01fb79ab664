package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ATextArea;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Basic Text Area which may limit the input.
 *
 */
public class ALimitedTextArea extends ATextArea {

public ALimitedTextArea(String p0,int len) {
    super(p0);
    m_nMaxLen = len;
    m_isVirgin = true;
}

public ALimitedTextArea(int len) {
    m_nMaxLen = len;
}

    private int m_nMaxLen;

    
public int getMaxLen (){
	return m_nMaxLen;
}

public void setMaxLen(int len) {
	m_nMaxLen = len;
}

public void replaceSelection(String oStr) {
    if (oStr!=null) {
        int  diff = getSelectionEnd() - getSelectionStart();
		// Room counts the selection as already removed. With max 10, 8 chars and 3 selected, room
		// is 5, so "abcdefg" inserts "abcde".
		int len = m_nMaxLen - (super.getText().length() - diff);
        // With no room the insert is dropped and the selection is left in place.
        if (len<=0) {
            	return;
        }
        if (oStr.length()>len) {
            oStr = oStr.substring(0,len);
        }
    }
    // Null passes to the superclass unchanged.
    super.replaceSelection(oStr);
}



	private	boolean	m_isVirgin= true;
	private	boolean	m_startedOverMouse= false;
	
	// the first typed char replaces the orignal value - we have to remove
	// the default value in order to yield the first given char.

	

	@Override
	public boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean	pressed)	{
		boolean	result=	super.processKeyBinding(ks,	e,	condition,	pressed);
		// Only the first key event after construction is handled, and only for keyboard-started
		// edits. F2 moves the caret to the end; any other key clears the text.
		if (m_isVirgin	&&	!m_startedOverMouse)	{
			if (ks.getKeyCode() ==	KeyEvent.VK_F2)	{
				setCaretPosition(getText().length());
			}	else	{
				setText("");
			}
			m_isVirgin=false;
		}
		return	result;
	}	

	public void setStartedOverMouse(boolean isRrom) {
		m_startedOverMouse	= isRrom;
	}
}
