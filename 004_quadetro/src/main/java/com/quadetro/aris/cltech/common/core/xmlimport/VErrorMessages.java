/*
 * Serializable pair of an integer error level and a message text, one entry of the error list that
 * VXMLImportResult carries.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

public class VErrorMessages  implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -3854466382444709905L;
	public int m_nErrorLevel;
    public String m_sErrorMessage;

    public VErrorMessages()
    {
    }

    public VErrorMessages(final int nErrorLevel, final String sErrorMessage)
    {
        m_nErrorLevel = nErrorLevel;
        m_sErrorMessage = sErrorMessage;
    }

    public String _getCLID() 
    { 
        // Returns a fixed identifier naming this struct with version 1.0, the same for every
        // instance.
        return "IDL:xmlimport/VErrorMessages:1.0";
    }
}
