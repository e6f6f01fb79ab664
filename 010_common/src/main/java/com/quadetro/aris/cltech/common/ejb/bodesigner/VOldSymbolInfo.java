package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VOldSymbolInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -5813201791640189210L;
    public VNodeId m_SymbolId;
    public boolean m_isNode;
    public String m_SymbolName;
    public int m_SymbolNum;
    public int m_LineColor;
    public int m_FillColor;
    public int m_EdgeStyle;
    public int m_Priority;
    public int m_PrioOrder;
    public int m_RootOrder;
    public VKPIDefInfo[] m_KPIDefs;
    public VNodeId[] m_UserTypes;
    
    public VOldSymbolInfo () {
    }
    
    public VOldSymbolInfo (VNodeId m_SymbolId, boolean m_isNode, String m_SymbolName, int m_SymbolNum, int m_LineColor, int m_FillColor, int m_EdgeStyle, int m_Priority, int m_PrioOrder, int m_RootOrder, VKPIDefInfo[] m_KPIDefs, VNodeId[] m_UserTypes) {
        this.m_SymbolId = m_SymbolId;
        this.m_isNode = m_isNode;
        this.m_SymbolName = m_SymbolName;
        this.m_SymbolNum = m_SymbolNum;
        this.m_LineColor = m_LineColor;
        this.m_FillColor = m_FillColor;
        this.m_EdgeStyle = m_EdgeStyle;
        this.m_Priority = m_Priority;
        this.m_PrioOrder = m_PrioOrder;
        this.m_RootOrder = m_RootOrder;
        this.m_KPIDefs = m_KPIDefs;
        this.m_UserTypes = m_UserTypes;
    }
}
