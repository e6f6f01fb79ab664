/*
 * Translates user-attribute holders between the CORBA and core configcommon packages, in both
 * directions and for single holders, arrays and two-dimensional arrays. Every single-holder
 * overload creates a new holder and converts its value with VConfUserAttrConvertor, which copies
 * the two int fields. The array overloads loop and call back into these overloads by the element's
 * static type. Null holders map to null, but null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Holder class : VConfUserAttrHolder
 * 
 */

public class VConfUserAttrHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder instance) {
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder result;
        // Returning null here keeps null elements null inside converted arrays.
        if (instance == null)
            return null;
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder();
        // A null value is passed along; VConfUserAttrConvertor returns null for it, so the new
        // holder then wraps null.
        result.value = VConfUserAttrConvertor.convert(instance.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder instance) {
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder result;
        if (instance == null)
            return null;
        // Instantiates the result class
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder();
        // Convert the object to corba type
        result.value = VConfUserAttrConvertor.convert(instance.value);
        return result;
    }

    // / ARRAY 2 DIRECTION

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[] convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[] instance) {
        int j;
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[0];
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[instance.length];
        for (j = 0; j < instance.length; j++) {
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[][] convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[][] instance) {
        int j;
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[][] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[0][];
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[instance.length][];
        for (j = 0; j < instance.length; j++) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty row:
            // {null, {h}} yields {[], {h'}}.
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[] instance) {
        int j;
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[0];
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[instance.length];
        for (j = 0; j < instance.length; j++) {
            // Each element resolves to the single core-holder overload; length and order match the
            // input.
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[][] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttrHolder[][] instance) {
        int j;
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[][] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[0][];
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrHolder[instance.length][];
        for (j = 0; j < instance.length; j++) {
            // Null rows again become zero-length arrays, here of CORBA holders.
            result[j] = convert(instance[j]);
        }
        return result;
    }
}
