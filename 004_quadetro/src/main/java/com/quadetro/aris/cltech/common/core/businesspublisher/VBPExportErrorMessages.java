/*
 * Pairs an integer error level with a message text as one serializable entry, the element type of
 * the error arrays in VBPExportResult and VBPExportErrorMessagesList_tHolder.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportErrorMessages implements Serializable, ICLObject
{

    static final long serialVersionUID = 6609795967334979930L;
    public int m_nErrorLevel;
    public String m_sErrorMessage;

    public VBPExportErrorMessages()
    {
    }

    public VBPExportErrorMessages(int nErrorLevel, String sErrorMessage)
    {
        m_nErrorLevel = nErrorLevel;
        m_sErrorMessage = sErrorMessage;
    }

    /**
     * Returns a constant identifier for this structure, version 1.0.
     */
    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPExportErrorMessages:1.0";
    }
}
