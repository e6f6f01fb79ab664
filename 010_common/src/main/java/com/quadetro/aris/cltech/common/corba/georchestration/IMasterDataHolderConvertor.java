/*
 * Converts IMasterDataHolder objects between the CORBA holder in this package and the core
 * georchestration holder, in both directions, for single holders, arrays and two-level arrays.
 * Each holder conversion builds a fresh holder of the target type and passes its value through
 * IMasterDataConvertor.convert. The array overloads call the single-holder overloads element by
 * element, and the two-level overloads call the one-level ones row by row. A null holder yields
 * null, while a null array yields an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * CORBA converter for IMasterDataHolder
 */
public class IMasterDataHolderConvertor {

    public static IMasterDataHolder convert(com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder from) {
        if (from == null) {
            return null;
        }
        IMasterDataHolder to = new IMasterDataHolder();
        // The new holder gets whatever IMasterDataConvertor.convert returns for the source value;
        // the source holder itself is left unchanged.
        to.value = IMasterDataConvertor.convert(from.value);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder convert(IMasterDataHolder from) {
        if (from == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder to = new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder();
        to.value = IMasterDataConvertor.convert(from.value);
        return to;
    }

    public static IMasterDataHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[] from) {
        if (from == null) {
            // An empty result lets callers loop without a null check, while null elements inside a
            // non-null array stay null through the single-holder overload.
            return new IMasterDataHolder[0];
        }
        IMasterDataHolder[] to = new IMasterDataHolder[from.length];
        for (int i = 0; i < from.length; i ++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    public static IMasterDataHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[][] from) {
        if (from == null) {
            return new IMasterDataHolder[0][];
        }
        IMasterDataHolder[][] to = new IMasterDataHolder[from.length][];
        for (int i = 0; i < from.length; i ++) {
            // Each row goes through the one-level overload, so a null row becomes an empty row: an
            // input {null, {h}} of length 2 comes out as {{}, {h'}}, with h' the converted holder.
            to[i] = convert(from[i]);
        }
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[] convert(IMasterDataHolder[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[0];
        }
        com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[] to = new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[from.length];
        for (int i = 0; i < from.length; i ++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[][] convert(IMasterDataHolder[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[][] to = new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[from.length][];
        for (int i = 0; i < from.length; i ++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

}
