/*
 * IDL struct VConfUserModel, carrying two int type numbers and a VGUID as public fields, which
 * VConfUserModelHelper streams in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VConfUserModel implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Matches the repository id that VConfUserModelHelper.id() returns.
     */
    private static final java.lang.String _ob_id = "IDL:configcommon/VConfUserModel:1.0";
    public int m_nNewModelTypeNum;
    public int m_nRefModelTypeNum;
    public VGUID m_guid;

    public VConfUserModel()
    {
    }

    public VConfUserModel(int m_nNewModelTypeNum, int m_nRefModelTypeNum, VGUID m_guid)
    {
        this.m_nNewModelTypeNum = m_nNewModelTypeNum;
        this.m_nRefModelTypeNum = m_nRefModelTypeNum;
        this.m_guid = m_guid;
    }
}
