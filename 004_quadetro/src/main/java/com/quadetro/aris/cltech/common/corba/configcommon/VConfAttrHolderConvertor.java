/*
 * Converts VConfAttrHolder objects between this package and the core configcommon package, in both
 * directions. Each single-holder overload makes a new holder and converts its value with
 * VConfAttrConvertor, so the held record is copied too. The array overloads convert element by
 * element into a new array of the same length. The two-dimensional overloads convert row by row
 * through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfAttrHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder convert(VConfAttrHolder value) {
        // A null holder gives null. A holder with a null value gives a new holder whose value is
        // null, since VConfAttrConvertor maps null to null.
        if (null == value) return null;

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder();
        newValue.value = VConfAttrConvertor.convert(value.value);
        return newValue;
    }
    
    public static VConfAttrHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder value) {
        if (null == value) return null;

        VConfAttrHolder newValue = new VConfAttrHolder();
        newValue.value = VConfAttrConvertor.convert(value.value);
        return newValue;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[] convert(VConfAttrHolder[] value) {
        // A null array gives a zero-length array; null elements inside a non-null array stay null.
        if (null == value) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[0];

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[] newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[][] convert(VConfAttrHolder[][] value) {
        // A null row is passed to the one-dimensional overload and comes back as an empty row.
        if (null == value) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[0][];

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[][] newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static VConfAttrHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[] value) {
        if (null == value) return new VConfAttrHolder[0];

        VConfAttrHolder[] newValue = new VConfAttrHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static VConfAttrHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrHolder[][] value) {
        if (null == value) return new VConfAttrHolder[0][];

        VConfAttrHolder[][] newValue = new VConfAttrHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

}
