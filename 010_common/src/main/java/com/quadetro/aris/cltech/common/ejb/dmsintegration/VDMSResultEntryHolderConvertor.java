/*
 * Converts VDMSResultEntryHolder objects between the ejb and core packages, singly and as one- and
 * two-dimensional arrays. Unlike the entry convertor there is no registry lookup here: every
 * non-null holder is rebuilt as a new holder whose value is converted by VDMSResultEntryConvertor,
 * which may itself use a registered convertor. Array overloads delegate element by element to the
 * overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSResultEntryHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder convert(VDMSResultEntryHolder old) {
        if (old == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder ret = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder();
        // A holder whose value is null gives a new holder with a null value, since the entry
        // convertor returns null for null; the input holder itself is never returned.
        ret.value = VDMSResultEntryConvertor.convert(old.value);
        return ret;
    }


    /**
     * The reverse direction follows the same steps: null in gives null out, otherwise a fresh ejb
     * holder wraps the converted entry.
     */
    public static VDMSResultEntryHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder old) {
        if (old == null) {
            return null;
        }

        VDMSResultEntryHolder ret = new VDMSResultEntryHolder();
        ret.value = VDMSResultEntryConvertor.convert(old.value);
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[] convert(VDMSResultEntryHolder[] oldArr) {
        // A null array becomes an empty array, while null elements inside it stay null through the
        // single-holder method.
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[0];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[][] convert(VDMSResultEntryHolder[][] oldArr) {
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[][] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row instead of null.
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSResultEntryHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[] oldArr) {
        if (oldArr == null) {
            return new VDMSResultEntryHolder[0];
        }

        VDMSResultEntryHolder[] newArr = new VDMSResultEntryHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSResultEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[][] oldArr) {
        if (oldArr == null) {
            return new VDMSResultEntryHolder[0][];
        }

        VDMSResultEntryHolder[][] newArr = new VDMSResultEntryHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }
}
