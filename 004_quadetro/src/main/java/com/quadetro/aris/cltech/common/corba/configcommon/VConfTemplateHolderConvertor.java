/*
 * Translates holders of the template type between the CORBA configcommon package and the core
 * configcommon package. It works in both directions and for single holders, arrays and
 * two-dimensional arrays. Each single-holder overload builds a fresh holder and fills its value
 * through VConfTemplateConvertor. The array overloads loop over their input and call back into
 * these overloads, picked by the element's static type. A null single holder maps to null, but a
 * null array maps to an empty array, so the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Holder class : VConfTemplateHolder
 * 
 */

public class VConfTemplateHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder instance) {
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder result;
        // A null holder yields null rather than an empty holder, so a null element inside an array
        // stays null in the converted array.
        if (instance == null)
            return null;
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder();
        // Only the wrapped value is carried over; its conversion and null handling are left to
        // VConfTemplateConvertor.
        result.value = VConfTemplateConvertor.convert(instance.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder instance) {
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder result;
        if (instance == null)
            return null;
        // Instantiates the result class
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder();
        // Convert the object to corba type
        result.value = VConfTemplateConvertor.convert(instance.value);
        return result;
    }

    // / ARRAY 2 DIRECTION

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[] convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[] instance) {
        int j;
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[0];
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[instance.length];
        for (j = 0; j < instance.length; j++) {
            // instance[j] is a single CORBA holder, so this resolves to the first overload; the
            // result array keeps the input's length and order.
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[][] convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[][] instance) {
        int j;
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[][] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[0][];
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[instance.length][];
        for (j = 0; j < instance.length; j++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: input {null, {h}} yields {[], {h'}}.
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[] instance) {
        int j;
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[0];
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[instance.length];
        for (j = 0; j < instance.length; j++) {
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[][] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[][] instance) {
        int j;
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[][] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[0][];
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder[instance.length][];
        for (j = 0; j < instance.length; j++) {
            // The same row rule holds in this direction: a null inner array comes back as a
            // zero-length CORBA holder array, never null.
            result[j] = convert(instance[j]);
        }
        return result;
    }
}
