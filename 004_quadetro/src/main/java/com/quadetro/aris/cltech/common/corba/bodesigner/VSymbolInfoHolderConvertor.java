/*
 * Converts symbol holders between this package and the core bodesigner package, in both directions
 * and for single holders, arrays and two-level arrays. Each holder is rebuilt around its converted
 * value. The array forms apply the single form to each element, or the array form to each row.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 *
 * VSymbolInfoHolder到Struct的转换器
 *
 */
public class VSymbolInfoHolderConvertor {

    /**
     * Returns null for a null holder. A holder whose value is null becomes a new holder with a
     * null value, since VSymbolInfoConvertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder convert(VSymbolInfoHolder in) {
        if (in == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder();
        out.value = VSymbolInfoConvertor.convert(in.value);
        return out;
    }

    /**
     * Same rules in the core-to-CORBA direction.
     */
    public static VSymbolInfoHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder in) {
        if (in == null) {
            return null;
        }
        VSymbolInfoHolder out = new VSymbolInfoHolder();
        out.value = VSymbolInfoConvertor.convert(in.value);
        return out;
    }

    /**
     * Null arrays become empty arrays, and null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[] convert(VSymbolInfoHolder[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[] out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Null rows become empty rows because each row passes through the array overload above: {null}
     * becomes {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[][] convert(VSymbolInfoHolder[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[][] out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Reverse of the array overload, with the same null rules.
     */
    public static VSymbolInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[] in) {
        if (in == null) {
            return new VSymbolInfoHolder[0];
        }
        VSymbolInfoHolder[] out = new VSymbolInfoHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Reverse of the two-level overload; null rows again become empty rows.
     */
    public static VSymbolInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoHolder[][] in) {
        if (in == null) {
            return new VSymbolInfoHolder[0][];
        }
        VSymbolInfoHolder[][] out = new VSymbolInfoHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }
}
