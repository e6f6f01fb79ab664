/*
 * Plain data carrier for one check result: a VGUID, a failed flag, a name, a description and an
 * array of VMTSemCheckModelInfo. The fields are public and are set directly by the helper and the
 * convertor. The no-argument constructor leaves the references null and m_bFailed false.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTSemCheckResult
    implements IDLEntity
{
    /**
     * Holds the same repository id that VMTSemCheckResultHelper.id() returns.
     */
    private static final String _ob_id = "IDL:mtexecution/VMTSemCheckResult:1.0";
    public VGUID m_SemCheckPatternGUID;
    public boolean m_bFailed;
    public String m_sSemCheckName;
    public String m_sSemCheckDescription;
    public VMTSemCheckModelInfo m_aDetailInfoList[];

    public VMTSemCheckResult()
    {
    }

    public VMTSemCheckResult(VGUID m_SemCheckPatternGUID, boolean m_bFailed, String m_sSemCheckName, String m_sSemCheckDescription, VMTSemCheckModelInfo m_aDetailInfoList[])
    {
        this.m_SemCheckPatternGUID = m_SemCheckPatternGUID;
        this.m_bFailed = m_bFailed;
        this.m_sSemCheckName = m_sSemCheckName;
        this.m_sSemCheckDescription = m_sSemCheckDescription;
        this.m_aDetailInfoList = m_aDetailInfoList;
    }
}
