/*
 * Copies VConfAttrPort records between this package's CORBA class and the class of the same name
 * in the core configcommon package, in both directions, with the overload chosen by argument type.
 * The single-object overloads return null for null and otherwise a new object with m_lOrderNum,
 * m_lAttrType and m_lPort copied. The array overloads fill a new array of the same length through
 * the single-object overload. The two-dimensional overloads fill a new outer array row by row
 * through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfAttrPortConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort convert(VConfAttrPort value) {
        // Null stays null here, whereas the array overloads turn a null array into an empty one.
        if (null == value) return null;

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort();
        newValue.m_lOrderNum = value.m_lOrderNum;
        newValue.m_lAttrType = value.m_lAttrType;
        newValue.m_lPort = value.m_lPort;
        return newValue;
    }

    public static VConfAttrPort convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort value) {
        if (null == value) return null;

        VConfAttrPort newValue = new VConfAttrPort();
        newValue.m_lOrderNum = value.m_lOrderNum;
        newValue.m_lAttrType = value.m_lAttrType;
        newValue.m_lPort = value.m_lPort;
        return newValue;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[] convert(VConfAttrPort[] value) {
        // A zero-length array replaces null, and null elements of a non-null array pass through as
        // null.
        if (null == value) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[0];

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[] newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[][] convert(VConfAttrPort[][] value) {
        // Only the outer array is sized here; each row is created by the one-dimensional overload,
        // so a null row becomes an empty row.
        if (null == value) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[0][];

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[][] newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static VConfAttrPort[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[] value) {
        if (null == value) return new VConfAttrPort[0];

        VConfAttrPort[] newValue = new VConfAttrPort[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static VConfAttrPort[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[][] value) {
        if (null == value) return new VConfAttrPort[0][];

        VConfAttrPort[][] newValue = new VConfAttrPort[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

}
