/*
 * Plain CORBA struct with two int fields and one short, marshalled by VConfAttrPortHelper as two
 * longs followed by a short.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VConfAttrPort implements IDLEntity
{

    public VConfAttrPort()
    {
    }

    public VConfAttrPort(int __m_lOrderNum, int __m_lAttrType, short __m_lPort)
    {
        m_lOrderNum = __m_lOrderNum;
        m_lAttrType = __m_lAttrType;
        m_lPort = __m_lPort;
    }

    public int m_lOrderNum;
    public int m_lAttrType;
    public short m_lPort;
    /**
     * The same repository id that VConfAttrPortHelper.id returns.
     */
    private static final String _ob_id = "IDL:configcommon/VConfAttrPort:1.0";
}
