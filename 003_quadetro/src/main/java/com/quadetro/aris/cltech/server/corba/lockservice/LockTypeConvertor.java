/*
 * Translates lock type values between the local model enum and the CORBA enum by ordinal, in both
 * directions. It covers single values as well as one- and two-dimensional arrays. The array forms
 * map a null array to an empty array and convert element by element through the single-value
 * forms, which keep null elements as null.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Convertor between the generated classes for the constants of the corba
 * interface and the constants defined in <code>LockType</code>
 */
public class LockTypeConvertor {

    /**
     * Relies on both enums sharing the same ordinals. A model ordinal outside 0 to 2 makes
     * LockType.from_int throw BAD_PARAM.
     */
    public static LockType convert(com.quadetro.aris.cltech.server.core.lockservice.LockType modelObj) {
        if (modelObj == null)
            return null;
        else
            return LockType.from_int(modelObj.value());
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.LockType convert(LockType corbaObj) {
        if (corbaObj == null)
            return null;
        else
            return com.quadetro.aris.cltech.server.core.lockservice.LockType.from_int(corbaObj.value());
    }

    /**
     * A null array yields an empty array. For example, {UX, null} becomes a two-element array
     * holding the CORBA UX and null.
     */
    public static LockType[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockType[] modelObj) {
        LockType[] corbaObj;
        if (modelObj == null) {
            corbaObj = new LockType[0];
        } else {
            corbaObj = new LockType[modelObj.length];
            for (int i = 0; i < modelObj.length; i++)
                corbaObj[i] = convert(modelObj[i]);
        }

        return corbaObj;
    }

    /**
     * Rows are converted with the one-dimensional overload, so a null row becomes an empty array
     * rather than null.
     */
    public static LockType[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockType[][] modelObj) {
        LockType[][] corbaObj;
        if (modelObj == null) {
            corbaObj = new LockType[0][];
        } else {
            corbaObj = new LockType[modelObj.length][];
            for (int i = 0; i < modelObj.length; i++)
                corbaObj[i] = convert(modelObj[i]);
        }

        return corbaObj;
    }

    /**
     * Reverse direction: each element goes through the model enum's from_int using the CORBA
     * ordinal.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockType[] convert(LockType[] corbaObj) {
        com.quadetro.aris.cltech.server.core.lockservice.LockType[] modelObj;
        if (corbaObj == null) {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockType[0];
        } else {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockType[corbaObj.length];
            for (int i = 0; i < corbaObj.length; i++)
                modelObj[i] = convert(corbaObj[i]);
        }

        return modelObj;
    }

    /**
     * A null outer array gives an empty array, and null rows become empty arrays through the
     * one-dimensional overload.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockType[][] convert(LockType[][] corbaObj) {
        com.quadetro.aris.cltech.server.core.lockservice.LockType[][] modelObj;
        if (corbaObj == null) {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockType[0][];
        } else {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockType[corbaObj.length][];
            for (int i = 0; i < corbaObj.length; i++)
                modelObj[i] = convert(corbaObj[i]);
        }

        return modelObj;
    }
}
