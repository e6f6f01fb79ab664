/*
 * Converts VMTTransformationInfoHolder objects between the ejb and core packages, one at a time or
 * as one- and two-dimensional arrays. Converting a single holder creates a new holder and passes
 * its value through VMTTransformationInfoConvertor, so a registered user-defined convertor for the
 * wrapped info object still applies. The array overloads recurse to lower dimensions, and no state
 * is shared between calls.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

public class VMTTransformationInfoHolderConvertor {
    /**
     * Converts an ejb VMTTransformationInfoHolder to a core VMTTransformationInfoHolder
     *
     * @param in VMTTransformationInfoHolder element
     * @return core VMTTransformationInfoHolder
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder  convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder in) {
        // A null holder gives null. Any other holder gives a new holder whose value is null
        // exactly when the source value is null, because VMTTransformationInfoConvertor returns
        // null for null.
        if (in == null) {
            return null;
        }

        // The holder is always created directly here, because no registry lookup happens at the
        // holder level; only the wrapped info object can be handled by a user-defined convertor.
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder();

        // struct members
        ret.value = VMTTransformationInfoConvertor.convert(in.value);

        return ret;
    }

    /**
     * Converts a core VMTTransformationInfoHolder to an ejb VMTTransformationInfoHolder
     *
     * @param in core VMTTransformationInfoHolder
     * @return ejb VMTTransformationInfoHolder
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder  convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder in) {
        // Same contract in the core-to-ejb direction: null in, null out; otherwise a new ejb
        // holder is returned.
        if (in == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder();

        // struct members
        ret.value = com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoConvertor.convert(in.value);

        return ret;
    }

    /**
     * Null gives an empty array, never null. Each element is converted at the same index, so
     * length and order are kept.
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[] convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Rows are converted by the one-dimensional overload, so a null row becomes an empty array
     * while the outer length stays the same.
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[][] convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Core-to-ejb version of the loop above, with the same null-to-empty rule.
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[] ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * For example, a core input {null, {h}} yields {{}, {h'}}, because the null row is replaced by
     * an empty row.
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[][] ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }
}
