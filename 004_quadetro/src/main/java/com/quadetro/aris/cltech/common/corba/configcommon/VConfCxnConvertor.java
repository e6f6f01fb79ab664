/*
 * Maps VConfCxn records between the CORBA struct in this package and the core-side class, in both
 * directions, for single values and for one- and two-dimensional arrays. A single value is copied
 * field by field onto a new object. The array overloads loop over the single-value overload, and
 * the two-dimensional overloads loop over the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfCxnConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxn convert(VConfCxn i) {
        if (i == null)
            return null;
        // All five int fields are copied by value, so the result does not depend on the input
        // afterwards; a field added to either class has to be added to both directions here.
        com.quadetro.aris.cltech.common.core.configcommon.VConfCxn o = new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn();
        o.m_lModelType = i.m_lModelType;
        o.m_lCxnBaseType = i.m_lCxnBaseType;
        o.m_lSrcSymbolTypeNum = i.m_lSrcSymbolTypeNum;
        o.m_lDestSymbolTypeNum = i.m_lDestSymbolTypeNum;
        o.m_lOrderNum = i.m_lOrderNum;
        return o;
    }
    
    public static VConfCxn convert(com.quadetro.aris.cltech.common.core.configcommon.VConfCxn i) {
        if (i == null)
            return null;
        VConfCxn o = new VConfCxn();
        o.m_lModelType = i.m_lModelType;
        o.m_lCxnBaseType = i.m_lCxnBaseType;
        o.m_lSrcSymbolTypeNum = i.m_lSrcSymbolTypeNum;
        o.m_lDestSymbolTypeNum = i.m_lDestSymbolTypeNum;
        o.m_lOrderNum = i.m_lOrderNum;
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[] convert(VConfCxn[] i) {
        // A null array becomes a zero-length array, while a null element inside the array stays
        // null at the same index.
        if (i == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[] vv = new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[i.length];
        for (int j = 0; j < i.length; j++)
            vv[j] = convert(i[j]);
        return vv;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[][] convert(VConfCxn[][] i) {
        if (i == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[][] vvv = new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[i.length][];
        // Rows go through the one-dimensional overload, so a null row comes back as an empty row:
        // {null, {c}} becomes {{}, {c'}}.
        for (int j = 0; j < i.length; j++)
            vvv[j] = convert(i[j]);
        return vvv;
    }
    
    public static VConfCxn[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[] i) {
        if (i == null)
            return new VConfCxn[0];
        VConfCxn[] vv = new VConfCxn[i.length];
        for (int j = 0; j < i.length; j++)
            vv[j] = convert(i[j]);
        return vv;
    }

    public static VConfCxn[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[][] i) {
        if (i == null)
            return new VConfCxn[0][];
        VConfCxn[][] vvv = new VConfCxn[i.length][];
        for (int j = 0; j < i.length; j++)
            vvv[j] = convert(i[j]);
        return vvv;
    }
}
