/*
 * Converts symbol list holders between this package and the core bodesigner package, in both
 * directions, for single holders, arrays and two-level arrays. Each holder's array goes through
 * the array overloads of VSymbolInfoConvertor. The array forms here reuse the single form for each
 * element and the array form for each row.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 *
 * VSymbolInfoListHolder到Struct的转换器
 *
 */
public class VSymbolInfoListHolderConvertor {

    /**
     * Returns null for a null holder. A holder whose value is null does not keep the null, because
     * the array overload turns it into an empty array, so {value = null} becomes {value = []}.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder convert(VSymbolInfoListHolder in) {
        if (in == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder();
        out.value = VSymbolInfoConvertor.convert(in.value);
        return out;
    }

    /**
     * Same rules in the core-to-CORBA direction, including a null value becoming an empty array.
     */
    public static VSymbolInfoListHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder in) {
        if (in == null) {
            return null;
        }
        VSymbolInfoListHolder out = new VSymbolInfoListHolder();
        out.value = VSymbolInfoConvertor.convert(in.value);
        return out;
    }

    /**
     * A null array gives an empty array, and null holders inside it stay null.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[] convert(VSymbolInfoListHolder[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[] out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Rows pass through the array overload, so null rows come out as empty rows.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[][] convert(VSymbolInfoListHolder[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[][] out = new com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Reverse of the array overload above.
     */
    public static VSymbolInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[] in) {
        if (in == null) {
            return new VSymbolInfoListHolder[0];
        }
        VSymbolInfoListHolder[] out = new VSymbolInfoListHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Reverse of the two-level overload above, with null rows becoming empty rows.
     */
    public static VSymbolInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfoListHolder[][] in) {
        if (in == null) {
            return new VSymbolInfoListHolder[0][];
        }
        VSymbolInfoListHolder[][] out = new VSymbolInfoListHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }
}
