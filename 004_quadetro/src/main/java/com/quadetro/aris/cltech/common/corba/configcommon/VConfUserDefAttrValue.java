/*
 * IDL struct VConfUserDefAttrValue, holding two ints, a VGUID and a VConfNameStruct array as
 * public fields; VConfUserDefAttrValueHelper streams the fields in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VConfUserDefAttrValue implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Same repository id that VConfUserDefAttrValueHelper.id() returns and puts into the struct
     * TypeCode.
     */
    private static final java.lang.String _ob_id = "IDL:configcommon/VConfUserDefAttrValue:1.0";
    public int m_nOrderNum;
    public int m_nTypeNum;
    public VGUID m_guid;
    public VConfNameStruct[] m_ValueNames;

    public VConfUserDefAttrValue()
    {
    }

    public VConfUserDefAttrValue(int m_nOrderNum, int m_nTypeNum, VGUID m_guid, VConfNameStruct[] m_ValueNames)
    {
        this.m_nOrderNum = m_nOrderNum;
        this.m_nTypeNum = m_nTypeNum;
        this.m_guid = m_guid;
        this.m_ValueNames = m_ValueNames;
    }
}
