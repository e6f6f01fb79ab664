/*
 * Top level of a semantic check report, returned by getSemCheckResults and embedded in
 * VMTExecutionReturnExt: the check's pattern GUID, name and description, a failure flag, and an
 * array of VMTSemCheckModelInfo that in turn holds VMTSemCheckItemInfo entries.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckResult implements Serializable, ICLObject {
     static final long serialVersionUID = -570488583705925977L;

    public com.quadetro.aris.cltech.common.core.ariscommon.VGUID m_SemCheckPatternGUID;

    /**
     * Defaults to false with the empty constructor, so a result built that way reads as not failed
     * until the field is set.
     */
    public boolean m_bFailed;

    public String m_sSemCheckName;

    public String m_sSemCheckDescription;

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] m_aDetailInfoList;

    public VMTSemCheckResult() {}

    public VMTSemCheckResult(com.quadetro.aris.cltech.common.core.ariscommon.VGUID m_SemCheckPatternGUID, boolean m_bFailed, String m_sSemCheckName, String m_sSemCheckDescription, com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] m_aDetailInfoList) {
        this.m_SemCheckPatternGUID = m_SemCheckPatternGUID;
        this.m_bFailed = m_bFailed;
        this.m_sSemCheckName = m_sSemCheckName;
        this.m_sSemCheckDescription = m_sSemCheckDescription;
        this.m_aDetailInfoList = m_aDetailInfoList;
    }

     public String _getCLID() {
        return "IDL:mtexecution/VMTSemCheckResult:1.0";
    }
}
