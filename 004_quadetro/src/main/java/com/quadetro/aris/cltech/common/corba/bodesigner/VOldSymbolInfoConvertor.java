/*
 * Copies symbol definitions between the CORBA struct and its core counterpart, in both directions,
 * for single objects and for one- and two-dimensional arrays. The boolean, the ints and the name
 * are assigned directly. The symbol id, the KPI definitions and the user types pass through the
 * convertor for their own type. The array overloads loop over the single-object overloads, and the
 * 2-D overloads loop over the 1-D ones.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VOldSymbolInfoConvertor {

    public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo convert(VOldSymbolInfo source) {
        // A null struct yields null, and a non-null one always yields a new core object.
        if (source == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo destination = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo();
        destination.m_SymbolId = VNodeIdConvertor.convert(source.m_SymbolId);
        destination.m_isNode = source.m_isNode;
        // The name String is assigned by reference. Strings are immutable, so the two objects
        // cannot affect each other through it.
        destination.m_SymbolName = source.m_SymbolName;
        destination.m_SymbolNum = source.m_SymbolNum;
        destination.m_LineColor = source.m_LineColor;
        destination.m_FillColor = source.m_FillColor;
        destination.m_EdgeStyle = source.m_EdgeStyle;
        destination.m_Priority = source.m_Priority;
        destination.m_PrioOrder = source.m_PrioOrder;
        destination.m_RootOrder = source.m_RootOrder;
        // Both arrays go through the array overloads of their element convertors, so those
        // convertors decide how a null list comes out.
        destination.m_KPIDefs = VKPIDefInfoConvertor.convert(source.m_KPIDefs);
        destination.m_UserTypes = VNodeIdConvertor.convert(source.m_UserTypes);
        return destination;
    }

    public static VOldSymbolInfo convert(com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo source) {
        if (source == null) {
            return null;
        }
        VOldSymbolInfo destination = new VOldSymbolInfo();
        // This is the same field-by-field copy as above, in the opposite direction. A field added
        // to the structs has to be copied in both methods, or it is silently dropped in one
        // direction.
        destination.m_SymbolId = VNodeIdConvertor.convert(source.m_SymbolId);
        destination.m_isNode = source.m_isNode;
        destination.m_SymbolName = source.m_SymbolName;
        destination.m_SymbolNum = source.m_SymbolNum;
        destination.m_LineColor = source.m_LineColor;
        destination.m_FillColor = source.m_FillColor;
        destination.m_EdgeStyle = source.m_EdgeStyle;
        destination.m_Priority = source.m_Priority;
        destination.m_PrioOrder = source.m_PrioOrder;
        destination.m_RootOrder = source.m_RootOrder;
        destination.m_KPIDefs = VKPIDefInfoConvertor.convert(source.m_KPIDefs);
        destination.m_UserTypes = VNodeIdConvertor.convert(source.m_UserTypes);
        return destination;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[] convert(VOldSymbolInfo[] source) {
        if (source == null) {
            // A null array comes back empty rather than null, and null elements stay null through
            // the single-object overload.
            return new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo destination[] = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[source.length];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static VOldSymbolInfo[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[] source) {
        if (source == null) {
            return new VOldSymbolInfo[0];
        }
        VOldSymbolInfo destination[] = new VOldSymbolInfo[source.length];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[][] convert(VOldSymbolInfo[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[0][0];
        }
        // Rows start as zero-length placeholders and are each replaced. A null source row becomes
        // a zero-length row, not null.
        com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo destination[][] = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[source.length][0];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static VOldSymbolInfo[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[][] source) {
        if (source == null) {
            return new VOldSymbolInfo[0][0];
        }
        // This mirrors the overload above in the core-to-CORBA direction, with the same
        // placeholder and null-row behaviour.
        VOldSymbolInfo destination[][] = new VOldSymbolInfo[source.length][0];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

}
