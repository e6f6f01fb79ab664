/*
 * Serializable struct for one symbol, as returned in arrays by IBODesignerBI.getAllSymbols. It
 * holds the symbol id and node flag, a name and number, display attributes as plain ints, three
 * ordering values, and attached VKPIDefInfo entries and user type ids. VSymbolInfo carries the
 * same data plus two extra display fields.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOldSymbolInfo implements Serializable,
        ICLObject {
    static final long serialVersionUID = 33572241514790646L;
    public VNodeId m_SymbolId;
    public boolean m_isNode;
    public String m_SymbolName;
    public int m_SymbolNum;
    /**
     * Colours and edge style are raw ints; nothing here checks or interprets them.
     */
    public int m_LineColor;
    public int m_FillColor;
    public int m_EdgeStyle;
    public int m_Priority;
    public int m_PrioOrder;
    public int m_RootOrder;
    public VKPIDefInfo[] m_KPIDefs;
    public VNodeId[] m_UserTypes;

    public VOldSymbolInfo() {
    }

    /**
     * Assigns each argument to its matching field unchanged; both arrays are kept by reference, so
     * later changes by the caller show through this object.
     */
    public VOldSymbolInfo(VNodeId symbolId, boolean isNode, String symbolName, int symbolNum, int lineColor, int fillColor, int edgeStyle, int priority, int prioOrder, int rootOrder, VKPIDefInfo[] kpiDefs, VNodeId[] userTypes) {
        this.m_SymbolId = symbolId;
        this.m_isNode = isNode;
        this.m_SymbolName = symbolName;
        this.m_SymbolNum = symbolNum;
        this.m_LineColor = lineColor;
        this.m_FillColor = fillColor;
        this.m_EdgeStyle = edgeStyle;
        this.m_Priority = priority;
        this.m_PrioOrder = prioOrder;
        this.m_RootOrder = rootOrder;
        this.m_KPIDefs = kpiDefs;
        this.m_UserTypes = userTypes;
    }

    public String _getCLID() {
        return "IDL:bodesigner/VOldSymbolInfo:1.0";
    }
}
