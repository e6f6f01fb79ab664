/*
 * Converts between this package's IntPairHolder and the core package's IntPairHolder in both
 * directions, for single holders and for one- and two-dimensional arrays. The pair inside each
 * holder goes through IntPairConvertor. Nested overloads delegate inward: a 2D array converts each
 * row with the 1D overload, and that overload converts each element with the single-holder
 * overload. A null single holder stays null, but a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class IntPairHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder convert(IntPairHolder source) {
        // A null holder maps to null, so a null element inside an array stays a null entry in the
        // result.
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder target = new com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder();
        // The holder is always new, and the IntPair field is whatever IntPairConvertor returns for
        // the source's pair.
        target.value = IntPairConvertor.convert(source.value);
        return target;
    }

    public static IntPairHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder source) {
        if (source == null) {
            return null;
        }

        IntPairHolder target = new IntPairHolder();
        target.value = IntPairConvertor.convert(source.value);
        return target;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[] convert(IntPairHolder[] source) {
        // A null array becomes a zero-length array, not null, so callers can loop over the result
        // without a null check.
        if (source == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[0];
        }

        // The result has the same length as the source, and each element sits at the same index as
        // its source element.
        com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[] target = new com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[source.length];
        for (int i = 0; i < source.length; i++) {
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[][] convert(IntPairHolder[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[0][];
        }

        com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[][] target = new com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
        	// Rows go through the 1D overload, so a null row becomes an empty row. For example
        	// {{h}, null} yields {{h'}, {}}, where h' is the converted h.
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static IntPairHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[] source) {
        if (source == null) {
            return new IntPairHolder[0];
        }

        IntPairHolder[] target = new IntPairHolder[source.length];
        for (int i = 0; i < source.length; i++) {
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static IntPairHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPairHolder[][] source) {
        if (source == null) {
            return new IntPairHolder[0][];
        }

        IntPairHolder[][] target = new IntPairHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
        	target[i] = convert(source[i]);
        }
        return target;
    }
}
