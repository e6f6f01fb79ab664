/*
 * Plain data struct for a filter, holding its GUID, name and description as public fields;
 * VFilterInfoHelper marshals them in that order and VFilterInfoConvertor copies them to and from
 * the core type.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VFilterInfo
    implements IDLEntity
{

    public VFilterInfo()
    {
    }

    public VFilterInfo(VGUID m_FilterGUID, String m_sName, String m_sDescription)
    {
        this.m_FilterGUID = m_FilterGUID;
        this.m_sName = m_sName;
        this.m_sDescription = m_sDescription;
    }

    private static final String _ob_id = "IDL:aris/VFilterInfo:1.0";
    public VGUID m_FilterGUID;
    public String m_sName;
    public String m_sDescription;
}
