/*
 * A canonicalizing text area that limits text length by trimming input in replaceSelection, the
 * method Swing text components use for typed and pasted text. The limit comes from the constructor
 * or setMaxLen.
 */
package com.quadetro.aris.client.common.gui.controls;

public class ALimitedCanonicalTextArea extends ACanonicalTextArea
{
    public static ACanonicalTextArea createPossiblyLimitedTextArea(String parText, int parMaxLen)
    {
        // A limit of zero or less means no limit here, so a plain ACanonicalTextArea is returned.
        return parMaxLen <= 0 ? new ACanonicalTextArea(parText) : new ALimitedCanonicalTextArea(parText, parMaxLen); 
    }

    public ALimitedCanonicalTextArea(String parText, int parMaxLen)
    {
        super(parText);
        m_nMaxLen = parMaxLen;
    }
    
    public ALimitedCanonicalTextArea(int parMaxLen)
    {
    	// The limit starts at the given value with no initial text.
    	m_nMaxLen = parMaxLen;
    }

    public void setMaxLen(int parMaxLen)
    {
    	m_nMaxLen = parMaxLen;
    }
    
    public void replaceSelection(String parString)
    {
        if(parString != null)
        {
        	// The selected text will be replaced, so its length counts as free room. With limit
        	// 10, text length 8 and a 3-character selection, room is 10 - (8 - 3) = 5, and a
        	// 7-character paste keeps its first 5 characters.
        	int nSelLen = getSelectionEnd() - getSelectionStart();
            int nRemainingLen = m_nMaxLen - (super.getText().length() - nSelLen);
            // With no room the input is dropped and the selection stays; a limit of zero or less
            // drops every insertion. A null string skips the check and goes straight to the
            // superclass.
            if(nRemainingLen <= 0)
                return;
            if(parString.length() > nRemainingLen)
                parString = parString.substring(0, nRemainingLen);
        }
        super.replaceSelection(parString);
    }
    
    private int m_nMaxLen;    
}
