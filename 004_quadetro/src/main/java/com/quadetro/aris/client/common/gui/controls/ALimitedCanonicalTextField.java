/*
 * Single-line counterpart of the limited text area: replaceSelection trims inserted text so that
 * the canonicalized text stays within m_nMaxLen characters.
 */
package com.quadetro.aris.client.common.gui.controls;

public class ALimitedCanonicalTextField extends ACanonicalTextField
{
    public ALimitedCanonicalTextField(String parText, int parMaxLen)
    {
        super(parText);
        m_nMaxLen = parMaxLen;
    }
    
    public ALimitedCanonicalTextField(int parMaxLen)
    {
    	m_nMaxLen = parMaxLen;
    }

	public ALimitedCanonicalTextField(int columns, int parMaxLen)
	{
		super(columns);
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
        	// The selection will be replaced, so it is subtracted before the room left is
        	// measured; with limit 5, text length 5 and 2 characters selected, 2 characters of
        	// input are kept.
        	int nSelLen = getSelectionEnd() - getSelectionStart();
            int nRemainingLen = m_nMaxLen - (super.getText().length() - nSelLen);
            // If the room is zero or less, for example with a limit of zero, the input is ignored
            // entirely.
            if(nRemainingLen <= 0)
                return;
            if(parString.length() > nRemainingLen)
                parString = parString.substring(0, nRemainingLen);
        }
        super.replaceSelection(parString);
    }
    
    private int m_nMaxLen;    
}
