/*
 * Copies symbol descriptions field by field between the struct in this package and the core
 * bodesigner class of the same name, in both directions, for single objects, arrays and two-level
 * arrays. Plain values are assigned directly, while the symbol id, the user-type list and the KPI
 * definitions go through their own convertors. The array forms call the single form for each
 * element, and the two-level forms call the array form for each row.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 *
 * VSymbolInfo到Struct的转换器
 *
 */
public class VSymbolInfoConvertor {

    /**
     * Returns null for a null input. Sets the same fourteen members that VSymbolInfoHelper
     * declares, so a member added there must also be copied here and in the reverse overload.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo convert(VSymbolInfo in) {
        if (in == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo();
        out.m_SymbolId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(in.m_SymbolId);
        out.m_isNode = in.m_isNode;
        out.m_SymbolName = in.m_SymbolName;
        out.m_SymbolNum = in.m_SymbolNum;
        out.m_LineColor = in.m_LineColor;
        out.m_FillColor = in.m_FillColor;
        out.m_EdgeStyle = in.m_EdgeStyle;
        out.m_orthognal = in.m_orthognal;
        out.m_LineWidth = in.m_LineWidth;
        out.m_Priority = in.m_Priority;
        out.m_PrioOrder = in.m_PrioOrder;
        out.m_RootOrder = in.m_RootOrder;
        out.m_KPIDefs = com.quadetro.aris.cltech.common.corba.bodesigner.VKPIDefInfoConvertor.convert(in.m_KPIDefs);
        out.m_UserTypes = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(in.m_UserTypes);
        return out;
    }

    /**
     * Mirror of the overload above, with the same null rule and member list.
     */
    public static VSymbolInfo convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo in) {
        if (in == null) {
            return null;
        }
        VSymbolInfo out = new VSymbolInfo();
        out.m_SymbolId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(in.m_SymbolId);
        out.m_isNode = in.m_isNode;
        out.m_SymbolName = in.m_SymbolName;
        out.m_SymbolNum = in.m_SymbolNum;
        out.m_LineColor = in.m_LineColor;
        out.m_FillColor = in.m_FillColor;
        out.m_EdgeStyle = in.m_EdgeStyle;
        out.m_orthognal = in.m_orthognal;
        out.m_LineWidth = in.m_LineWidth;
        out.m_Priority = in.m_Priority;
        out.m_PrioOrder = in.m_PrioOrder;
        out.m_RootOrder = in.m_RootOrder;
        out.m_KPIDefs = com.quadetro.aris.cltech.common.corba.bodesigner.VKPIDefInfoConvertor.convert(in.m_KPIDefs);
        out.m_UserTypes = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(in.m_UserTypes);
        return out;
    }

    /**
     * A null array yields an empty array rather than null, while null elements stay null: {a,
     * null} becomes {convert(a), null}.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[] convert(VSymbolInfo[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[] out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Each row goes through the array overload, so a null row becomes an empty row: {null, {a}}
     * becomes {{}, {convert(a)}}. The result always has as many rows as the input.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[][] convert(VSymbolInfo[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[][] out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[in.length][];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Reverse of the array overload above, with the same null rules.
     */
    public static VSymbolInfo[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[] in) {
        if (in == null) {
            return new VSymbolInfo[0];
        }
        VSymbolInfo[] out = new VSymbolInfo[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Reverse of the two-level overload above; null rows again become empty rows.
     */
    public static VSymbolInfo[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[][] in) {
        if (in == null) {
            return new VSymbolInfo[0][];
        }
        VSymbolInfo[][] out = new VSymbolInfo[in.length][];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }
}
