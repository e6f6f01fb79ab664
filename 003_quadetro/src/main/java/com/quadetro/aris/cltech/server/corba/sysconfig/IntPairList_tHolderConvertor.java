/*
 * Converts between this package's IntPairList_tHolder and the core package's IntPairList_tHolder
 * in both directions, for single holders and for one- and two-dimensional arrays of them. The
 * IntPair array inside each holder goes to IntPairConvertor as a whole. Array overloads delegate
 * inward, row by row and then element by element. A null single holder stays null, but a null
 * array of holders becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class IntPairList_tHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder convert(IntPairList_tHolder source) {
        // A null holder stays null, so null elements in holder arrays remain null entries.
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder target = new com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder();
        // The whole IntPair array goes through IntPairConvertor's array overload, so any handling
        // of a null or empty list is decided there.
        target.value = IntPairConvertor.convert(source.value);
        return target;
    }

    public static IntPairList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder source) {
        if (source == null) {
            return null;
        }

        IntPairList_tHolder target = new IntPairList_tHolder();
        target.value = IntPairConvertor.convert(source.value);
        return target;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[] convert(IntPairList_tHolder[] source) {
        // A null input gives a zero-length array, keeping the results of the array overloads
        // non-null.
        if (source == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[0];
        }

        com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[] target = new com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[source.length];
        for (int i = 0; i < source.length; i++) {
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[][] convert(IntPairList_tHolder[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[0][];
        }

        com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[][] target = new com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
        	// Each row is converted by the 1D overload, so a null row becomes an empty row, not a
        	// null one.
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static IntPairList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[] source) {
        if (source == null) {
            return new IntPairList_tHolder[0];
        }

        IntPairList_tHolder[] target = new IntPairList_tHolder[source.length];
        for (int i = 0; i < source.length; i++) {
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static IntPairList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPairList_tHolder[][] source) {
        if (source == null) {
            return new IntPairList_tHolder[0][];
        }

        IntPairList_tHolder[][] target = new IntPairList_tHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
        	// Mirrors the core-to-local 2D case: a source of {null, {h}} becomes {{}, {h'}}, where
        	// h' is the converted h.
        	target[i] = convert(source[i]);
        }
        return target;
    }

}
