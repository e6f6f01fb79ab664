/*
 * Converts VDMSSearchQueryHolder objects between the ejb and core packages, singly and as one- and
 * two-dimensional arrays. No registry lookup happens at this level: each non-null holder is
 * rebuilt as a new holder whose value is converted by VDMSSearchQueryConvertor, which applies any
 * registered query convertor itself. Array overloads hand every element to the overload one
 * dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSSearchQueryHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder convert(VDMSSearchQueryHolder old) {
        if (old == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder ret = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder();
        // A holder with a null value converts to a new holder with a null value, since the query
        // convertor returns null for null.
        ret.value = VDMSSearchQueryConvertor.convert(old.value);
        return ret;
    }


    /**
     * The core-to-ejb direction repeats these steps and also returns null for a null holder.
     */
    public static VDMSSearchQueryHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder old) {
        if (old == null) {
            return null;
        }

        VDMSSearchQueryHolder ret = new VDMSSearchQueryHolder();
        ret.value = VDMSSearchQueryConvertor.convert(old.value);
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[] convert(VDMSSearchQueryHolder[] oldArr) {
        // A null array of holders yields an empty array; null holders inside it stay null.
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[0];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[][] convert(VDMSSearchQueryHolder[][] oldArr) {
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[][] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row instead of null.
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSSearchQueryHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[] oldArr) {
        if (oldArr == null) {
            return new VDMSSearchQueryHolder[0];
        }

        VDMSSearchQueryHolder[] newArr = new VDMSSearchQueryHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSSearchQueryHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[][] oldArr) {
        if (oldArr == null) {
            return new VDMSSearchQueryHolder[0][];
        }

        VDMSSearchQueryHolder[][] newArr = new VDMSSearchQueryHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }
}
