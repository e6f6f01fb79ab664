/*
 * Plain IDL struct holding a byte array, a VBaseInfo and an int, with public fields and no checks.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Class VInfo .
 */
public final class VInfo implements IDLEntity
{
    private static final String _ob_id = "IDL:sysconfig/VInfo:1.0";
    public byte m_Guid[];
    public VBaseInfo m_Info;
    public int m_shType;

    /** default constructor */
    public VInfo()
    {
    }

    /** constructor */
    public VInfo(byte[] m_Guid, VBaseInfo m_Info, int m_shType)
    {
        // The array is stored by reference, not copied.
        this.m_Guid = m_Guid;
        this.m_Info = m_Info;
        this.m_shType = m_shType;
    }

}
