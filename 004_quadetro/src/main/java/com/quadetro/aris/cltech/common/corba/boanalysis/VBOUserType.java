/*
 * Abstract CORBA value type that adds a node id, name, pattern, style id and calc node to
 * VBOItemType. _read and _write handle the inherited state through super first, then these five
 * fields in a fixed order that both sides must share. _truncatable_ids reports one repository id.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Java structure for value VBOUserType 
 */
abstract public class VBOUserType extends VBOItemType
{
    public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId m_NodeId;
    public String m_Name;
    public String m_Pattern;
    public int m_iStyleId;
    public VBOCalcNode m_calcNode;

    /**
     * One-entry list holding only this type's own id; VBOUserTypeConvertor uses element 0 as its
     * registry key.
     */
    private static String[] _OB_truncatableIds_ = 
    {
        VBOUserTypeHelper.id()
    };

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // super runs first so the inherited fields come before this type's fields on the stream,
        // matching _write.
        super._read(in);
        m_NodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.read(in);
        m_Name = in.read_wstring();
        m_Pattern = in.read_wstring();
        m_iStyleId = in.read_long();
        m_calcNode = com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        super._write(out);
        com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.write(out, m_NodeId);
        out.write_wstring(m_Name);
        out.write_wstring(m_Pattern);
        out.write_long(m_iStyleId);
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeHelper.write(out, m_calcNode);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOUserTypeHelper.type();
    }
}
