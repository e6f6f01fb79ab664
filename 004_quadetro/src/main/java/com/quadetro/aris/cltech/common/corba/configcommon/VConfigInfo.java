/*
 * Holds configuration info as a plain struct that the ORB marshals: a GUID, a nested info struct
 * and a short in m_shType. The fields are set one by one or through the three-argument
 * constructor, and their order on the wire is fixed by VConfigInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfigInfo
	implements org.omg.CORBA.portable.IDLEntity
{        
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_Guid;
    public com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo m_Info;
    public short m_shType;

    public VConfigInfo()
    {
    }

    /**
     * The references are stored as given, without copying.
     */
    public VConfigInfo(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _m_Guid, com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo _m_Info, short _m_shType)
    {
        m_Guid = _m_Guid;
        m_Info = _m_Info;
        m_shType = _m_shType;
    }
    private static final java.lang.String _ob_id = "IDL:configcommon/VConfigInfo:1.0";

}
