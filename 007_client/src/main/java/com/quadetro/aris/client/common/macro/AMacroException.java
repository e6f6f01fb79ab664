/*
 * Checked exception that holds its own message and an integer id, optionally with a root cause.
 * getMessage and getLocalizedMessage both return the stored message instead of the superclass's,
 * so with the root-cause constructor the message is not taken from the cause.
 */
package com.quadetro.aris.client.common.macro;

public class AMacroException extends Exception {
    private String m_sMessage ;
    private int m_nIExId;

    public AMacroException (String Message, int ExId)
    {
		m_sMessage = Message;
		m_nIExId = ExId;
	}
	
    public AMacroException (String Message, int ExId, Exception Root)
    {
		super (Root);
		m_sMessage = Message;
		m_nIExId = ExId;
	}

    public String getLocalizedMessage ()
    {
		return m_sMessage;
	}
	
    public String getMessage()
    {
		return m_sMessage;
	}
	
	public int getExceptionId()
    {
		return m_nIExId;
	}
}
