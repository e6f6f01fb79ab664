/*
 * Copies LockType holders between the local model and CORBA forms by creating a new holder and
 * converting its value with LockTypeConvertor. The one- and two-dimensional array forms turn a
 * null array into an empty one and convert each element with the single-holder form.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Convertor between the generated classes for the Holder class of corba
 * interface and the class
 * <code>com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder</code>
 */
public class LockTypeHolderConvertor {

    /**
     * Returns a new holder, not the input. A null input gives null, and a null value inside
     * becomes a null value in the copy.
     */
    public static LockTypeHolder convert(com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder modelObj) {
        if (modelObj == null)
            return null;

        // A fresh holder, so later changes to the result do not touch the model holder.
        LockTypeHolder corbaObj = new LockTypeHolder();
        corbaObj.value = LockTypeConvertor.convert(modelObj.value);

        return corbaObj;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder convert(LockTypeHolder corbaObj) {
        if (corbaObj == null)
            return null;

        com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder();
        modelObj.value = LockTypeConvertor.convert(corbaObj.value);

        return modelObj;
    }

    /**
     * For example, a model array {h1, null} gives a two-element array holding a converted copy of
     * h1 and null.
     */
    public static LockTypeHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[] modelObj) {
        LockTypeHolder[] corbaObj;
        if (modelObj == null) {
            corbaObj = new LockTypeHolder[0];
        } else {
            corbaObj = new LockTypeHolder[modelObj.length];
            for (int i = 0; i < modelObj.length; i++)
                corbaObj[i] = convert(modelObj[i]);
        }

        return corbaObj;
    }

    /**
     * A null row in the input comes out as an empty row, because the one-dimensional overload maps
     * null to an empty array.
     */
    public static LockTypeHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[][] modelObj) {
        LockTypeHolder[][] corbaObj;
        if (modelObj == null) {
            corbaObj = new LockTypeHolder[0][];
        } else {
            corbaObj = new LockTypeHolder[modelObj.length][];
            for (int i = 0; i < modelObj.length; i++)
                corbaObj[i] = convert(modelObj[i]);
        }

        return corbaObj;
    }

    /**
     * Reverse direction: each CORBA holder is copied into a new model holder.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[] convert(LockTypeHolder[] corbaObj) {
        com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[] modelObj;
        if (corbaObj == null) {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[0];
        } else {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[corbaObj.length];
            for (int i = 0; i < corbaObj.length; i++)
                modelObj[i] = convert(corbaObj[i]);
        }

        return modelObj;
    }

    /**
     * Same null handling as the other two-dimensional form: a null outer array and null rows both
     * become empty arrays.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[][] convert(LockTypeHolder[][] corbaObj) {
        com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[][] modelObj;
        if (corbaObj == null) {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[0][];
        } else {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockTypeHolder[corbaObj.length][];
            for (int i = 0; i < corbaObj.length; i++)
                modelObj[i] = convert(corbaObj[i]);
        }

        return modelObj;
    }
}
