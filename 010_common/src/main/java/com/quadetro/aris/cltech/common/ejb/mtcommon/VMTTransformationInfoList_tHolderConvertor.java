/*
 * Converts VMTTransformationInfoList_tHolder objects, which wrap an array of
 * VMTTransformationInfo, between the ejb and core packages, one at a time or as arrays. Converting
 * a holder creates a new holder and converts its whole array through the array overload of
 * VMTTransformationInfoConvertor. That overload converts each element, including its registry
 * check. The higher-dimensional overloads here recurse to lower ones.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

public class VMTTransformationInfoList_tHolderConvertor {
    /**
     * Converts an ejb VMTTransformationInfoList_tHolder to a core VMTTransformationInfoList_tHolder
     *
     * @param in VMTTransformationInfoList_tHolder element
     * @return core VMTTransformationInfoList_tHolder
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder  convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder in) {
        // A null holder maps to null, but a non-null holder always yields a new holder.
        if (in == null) {
            return null;
        }

        // The value is converted by the array overload, so a holder whose value is null comes back
        // with a zero-length array instead of null. For example, an ejb holder with value null
        // yields a core holder whose value has length 0, and converting it back gives length 0,
        // not null.
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder();

        // struct members
        ret.value = VMTTransformationInfoConvertor.convert(in.value);

        return ret;
    }

    /**
     * Converts a core VMTTransformationInfoList_tHolder to an ejb VMTTransformationInfoList_tHolder
     *
     * @param in core VMTTransformationInfoList_tHolder
     * @return ejb VMTTransformationInfoList_tHolder
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder  convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder in) {
        // Only the holder itself may be null here; a null value inside it is handled as described
        // for the other direction.
        if (in == null) {
            return null;
        }

        // Same rule in this direction: a null array in the core holder becomes an empty ejb array.
        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder();

        // struct members
        ret.value = com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoConvertor.convert(in.value);

        return ret;
    }

    /**
     * Null gives an empty array; each holder is converted at its own index, and null holders stay
     * null.
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row becomes an empty row.
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Core-to-ejb version of the one-dimensional loop, keeping length and order.
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[] ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * As above, a null row turns into a zero-length row, so the result contains no null rows.
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[][] ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoList_tHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }
}
