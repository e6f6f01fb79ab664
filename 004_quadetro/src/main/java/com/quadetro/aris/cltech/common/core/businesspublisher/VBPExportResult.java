/*
 * Reports the outcome of an export as a success flag, a long duration and an array of error
 * messages, all stored exactly as the constructor receives them.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportResult
    implements Serializable, ICLObject
{

    static final long serialVersionUID = -6692048553157154637L;
    /**
     * Null after the no-argument constructor, so readers cannot count on an empty array being
     * present.
     */
    public VBPExportErrorMessages m_lstErrors[];
    public long m_lDuration;
    public boolean m_bSuccess;

    public VBPExportResult()
    {
    }

    public VBPExportResult(VBPExportErrorMessages lstErrors[], long lDuration, boolean bSuccess)
    {
        m_lstErrors = lstErrors;
        m_lDuration = lDuration;
        m_bSuccess = bSuccess;
    }

    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPExportResult:1.0";
    }
}
