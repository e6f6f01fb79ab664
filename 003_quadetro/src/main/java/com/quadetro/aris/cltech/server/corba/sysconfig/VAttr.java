/*
 * Plain data struct of four int numbers sent over CORBA as an IDL struct. VAttrHelper encodes each
 * field as a 32-bit long in declaration order, and VAttrConvertor copies them to and from the core
 * class.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttr
        implements org.omg.CORBA.portable.IDLEntity
{
    public int m_shItemKind;
    public int m_shItemTypeNum;
    public int m_shAttrTypeNum;
    public int m_shOrdernum;
    private static final String _ob_id = "IDL:sysconfig/VAttr:1.0";

    public VAttr()
    {
    }

    public VAttr( int m_shItemKind, int m_shItemTypeNum, int m_shAttrTypeNum, int m_shOrdernum )
    {
        this.m_shItemKind = m_shItemKind;
        this.m_shItemTypeNum = m_shItemTypeNum;
        this.m_shAttrTypeNum = m_shAttrTypeNum;
        this.m_shOrdernum = m_shOrdernum;
    }
}
