/*
 * Converts VConfAttrPortHolder objects between this package and the core configcommon package, in
 * both directions. Each single-holder overload builds a new holder and converts its value through
 * VConfAttrPortConvertor, so the port record is copied, not shared. The array overloads convert
 * element by element into a new array of equal length. The two-dimensional overloads convert each
 * row through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfAttrPortHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder convert(VConfAttrPortHolder value) {
        // A null holder yields null, and a holder whose value is null yields a new holder with a
        // null value.
        if (null == value) return null;

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder();
        newValue.value = VConfAttrPortConvertor.convert(value.value);
        return newValue;
    }
    
    public static VConfAttrPortHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder value) {
        if (null == value) return null;

        VConfAttrPortHolder newValue = new VConfAttrPortHolder();
        newValue.value = VConfAttrPortConvertor.convert(value.value);
        return newValue;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[] convert(VConfAttrPortHolder[] value) {
        // Null becomes a zero-length array, so a null input and an empty input give results of the
        // same shape.
        if (null == value) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[0];

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[] newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[][] convert(VConfAttrPortHolder[][] value) {
        // Each row is converted by the one-dimensional overload, so for example {null, {h}}
        // becomes {{}, {h'}}.
        if (null == value) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[0][];

        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[][] newValue = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static VConfAttrPortHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[] value) {
        if (null == value) return new VConfAttrPortHolder[0];

        VConfAttrPortHolder[] newValue = new VConfAttrPortHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    public static VConfAttrPortHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPortHolder[][] value) {
        if (null == value) return new VConfAttrPortHolder[0][];

        VConfAttrPortHolder[][] newValue = new VConfAttrPortHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

}
