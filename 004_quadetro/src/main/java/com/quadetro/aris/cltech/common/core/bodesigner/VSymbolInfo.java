/*
 * Serializable struct for one symbol, as returned in arrays by IBODesignerBI.getAllSymbolsEx. It
 * holds every field of VOldSymbolInfo plus the boolean m_orthognal and the short m_LineWidth, so
 * code moving between the two shapes copies the shared fields and fills or drops these two.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSymbolInfo implements Serializable,
        ICLObject {
    static final long serialVersionUID = 3509331180920871413L;
    public VNodeId m_SymbolId;
    public boolean m_isNode;
    public String m_SymbolName;
    public int m_SymbolNum;
    public int m_LineColor;
    public int m_FillColor;
    public int m_EdgeStyle;
    /**
     * The field is spelled m_orthognal while the constructor parameter is orthogonal; code reading
     * or setting the field must use the field's spelling.
     */
    public boolean m_orthognal;
    /**
     * Held as a short, so a caller with an int width must cast, and values outside -32768 to 32767
     * wrap before they reach this field.
     */
    public short m_LineWidth;
    public int m_Priority;
    public int m_PrioOrder;
    public int m_RootOrder;
    public VKPIDefInfo[] m_KPIDefs;
    public VNodeId[] m_UserTypes;

    public VSymbolInfo() {
    }

    /**
     * Argument order differs from VOldSymbolInfo: orthogonal and lineWidth sit between edgeStyle
     * and priority, so a positional call copied from the older constructor will not fit.
     */
    public VSymbolInfo(VNodeId symbolId, boolean isNode, String symbolName, int symbolNum, int lineColor, int fillColor, int edgeStyle, boolean orthogonal, short lineWidth, int priority, int prioOrder, int rootOrder, VKPIDefInfo[] kpiDefs, VNodeId[] userTypes) {
        this.m_SymbolId = symbolId;
        this.m_isNode = isNode;
        this.m_SymbolName = symbolName;
        this.m_SymbolNum = symbolNum;
        this.m_LineColor = lineColor;
        this.m_FillColor = fillColor;
        this.m_EdgeStyle = edgeStyle;
        this.m_orthognal = orthogonal;
        this.m_LineWidth = lineWidth;
        this.m_Priority = priority;
        this.m_PrioOrder = prioOrder;
        this.m_RootOrder = rootOrder;
        this.m_KPIDefs = kpiDefs;
        this.m_UserTypes = userTypes;
    }

    public String _getCLID() {
        return "IDL:bodesigner/VSymbolInfo:1.0";
    }
}
