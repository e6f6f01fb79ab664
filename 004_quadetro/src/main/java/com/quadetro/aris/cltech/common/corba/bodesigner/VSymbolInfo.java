/*
 * CORBA struct value describing a symbol: a node identifier, two booleans, a name, a set of int
 * and short attributes, and arrays of VKPIDefInfo and VNodeId values. Every field is public and is
 * read or set directly. The no-argument constructor leaves numbers at zero, booleans false and
 * references null.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

//
//  VSymbolInfo
//
public final class VSymbolInfo implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Repository id in the same form that VSubjectItemHelper.id() returns for its struct.
     */
    private static final String _ob_id = "IDL:bodesigner/VSymbolInfo:1.0";
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_SymbolId;
    public boolean m_isNode;
    public String m_SymbolName;
    public int m_SymbolNum;
    public int m_LineColor;
    public int m_FillColor;
    public int m_EdgeStyle;
    public boolean m_orthognal;
    public short m_LineWidth;
    public int m_Priority;
    public int m_PrioOrder;
    public int m_RootOrder;
    public VKPIDefInfo m_KPIDefs[];
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_UserTypes[];

    public VSymbolInfo() {
    }

    public VSymbolInfo(com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_SymbolId, boolean m_isNode, String m_SymbolName, int m_SymbolNum, int m_LineColor, int m_FillColor, int m_EdgeStyle, boolean m_orthognal, short m_LineWidth, int m_Priority, int m_PrioOrder, int m_RootOrder, VKPIDefInfo[] m_KPIDefs, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] m_UserTypes) {
        this.m_SymbolId = m_SymbolId;
        this.m_isNode = m_isNode;
        this.m_SymbolName = m_SymbolName;
        this.m_SymbolNum = m_SymbolNum;
        this.m_LineColor = m_LineColor;
        this.m_FillColor = m_FillColor;
        this.m_EdgeStyle = m_EdgeStyle;
        this.m_orthognal = m_orthognal;
        this.m_LineWidth = m_LineWidth;
        this.m_Priority = m_Priority;
        this.m_PrioOrder = m_PrioOrder;
        this.m_RootOrder = m_RootOrder;
        // Both arrays are stored by reference, so later changes to the caller's arrays show
        // through this object.
        this.m_KPIDefs = m_KPIDefs;
        this.m_UserTypes = m_UserTypes;
    }
}
