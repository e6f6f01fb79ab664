/*
 * Converts VMTTransformationIDHolder objects between the ejb and the core package in both
 * directions, one at a time or as one- and two-dimensional arrays. The single-object overloads
 * build a fresh holder and pass its value to VMTTransformationIDConvertor. The array overloads
 * loop and let overload resolution pick the next lower level, so a two-dimensional array is
 * handled row by row through the one-dimensional overload and then element by element through the
 * single-object one. No state is kept between calls.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

public class VMTTransformationIDHolderConvertor {
    /**
     * Converts an ejb VMTTransformationIDHolder to a core VMTTransformationIDHolder
     *
     * @param in VMTTransformationIDHolder element
     * @return core VMTTransformationIDHolder
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder  convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder in) {
        // A null holder maps to null, but a non-null holder always yields a new holder, even when
        // its value is null.
        if (in == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder();

        // struct members
        ret.value = VMTTransformationIDConvertor.convert(in.value);

        return ret;
    }

    /**
     * Converts a core VMTTransformationIDHolder to an ejb VMTTransformationIDHolder
     *
     * @param in core VMTTransformationIDHolder
     * @return ejb VMTTransformationIDHolder
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder  convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder in) {
        // Same rule in this direction: only a null holder gives null.
        if (in == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder();

        // struct members
        ret.value = com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDConvertor.convert(in.value);

        return ret;
    }

    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[] convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[] in) {
        // Null input yields an empty array, not null, so callers can iterate the result without a
        // null check; null elements stay null at the same index.
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[0];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[][] convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[0][];
        }
        // Only the outer dimension is allocated here, and each row is filled by the
        // one-dimensional overload, so a null row becomes an empty array; for example {{a, b},
        // null} converts to {{a', b'}, {}}, still of length 2.
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[][] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[] in) {
        // Mirrors the ejb-to-core array overload: null gives an empty ejb array, and every element
        // keeps its index, so length and order are kept.
        if (in == null) {
            return new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[] ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[][] in) {
        // As in the opposite direction, a null row comes back as a zero-length row rather than
        // null.
        if (in == null) {
            return new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[][] ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }
}
