/*
 * Copies VConfAttr records field by field between this package's CORBA class and the class of the
 * same name in the core configcommon package, in both directions, with the overload chosen by
 * argument type. The single-object overloads return null for null and otherwise a new object
 * holding the four copied fields, so the source object is never shared. The array overloads
 * allocate a result of equal length and pass each element through the single-object overload. The
 * two-dimensional overloads pass each row through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfAttrConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttr convert(VConfAttr value) {
        // Null maps to null here, unlike the array overloads, which return an empty array for
        // null.
        if (null == value) return null;

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttr newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr();
        newValue.m_lItemKind = value.m_lItemKind;
        newValue.m_lItemTypeNum = value.m_lItemTypeNum;
        newValue.m_lAttrTypeNum = value.m_lAttrTypeNum;
        newValue.m_lOrdernum = value.m_lOrdernum;
        return newValue;
    }
    
    public static VConfAttr convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttr value) {
        if (null == value) return null;

        VConfAttr newValue = new VConfAttr();
        newValue.m_lItemKind = value.m_lItemKind;
        newValue.m_lItemTypeNum = value.m_lItemTypeNum;
        newValue.m_lAttrTypeNum = value.m_lAttrTypeNum;
        newValue.m_lOrdernum = value.m_lOrdernum;
        return newValue;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[] convert(VConfAttr[] value) {
        // A null array yields a zero-length array, so callers can loop over the result without a
        // null check.
        if (null == value) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[0];

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[] newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[][] convert(VConfAttr[][] value) {
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row; for example {{a}, null} becomes {{a'}, {}}.
        if (null == value) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[0][];

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[][] newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static VConfAttr[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[] value) {
        if (null == value) return new VConfAttr[0];

        VConfAttr[] newValue = new VConfAttr[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static VConfAttr[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[][] value) {
        if (null == value) return new VConfAttr[0][];

        VConfAttr[][] newValue = new VConfAttr[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

}
