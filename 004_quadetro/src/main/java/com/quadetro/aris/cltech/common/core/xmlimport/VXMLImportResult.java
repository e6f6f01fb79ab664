/*
 * Result struct that IResultProgressBI.GetStatisticValues returns, made of an error list, an
 * integer duration and a success flag.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

public class VXMLImportResult  implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -307727298789586668L;
	/**
	 * Null after the no-argument constructor; otherwise this is the caller's array itself, not a
	 * copy, so callers must handle null and empty.
	 */
	public VErrorMessages[] m_lstErrors;
    public int m_lDuration;
    public boolean m_bSuccess;

    public VXMLImportResult()
    {
    }

    public VXMLImportResult(final com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] lstErrors, final int lDuration, final boolean bSuccess)
    {
        m_lstErrors = lstErrors;
        m_lDuration = lDuration;
        m_bSuccess = bSuccess;
    }

    public String _getCLID() 
    { 
        return "IDL:xmlimport/VXMLImportResult:1.0";
    }
}
