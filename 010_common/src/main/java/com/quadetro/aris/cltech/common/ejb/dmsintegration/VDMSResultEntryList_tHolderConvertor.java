/*
 * Converts VDMSResultEntryList_tHolder objects between the ejb and core packages, singly and as
 * one- and two-dimensional arrays of holders. Each non-null holder is rebuilt as a new holder
 * whose entry array is converted element by element by the array overload of
 * VDMSResultEntryConvertor. The array overloads of this class hand each holder to the overload one
 * dimension lower, with no registry lookup at this level.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSResultEntryList_tHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder convert(VDMSResultEntryList_tHolder old) {
        if (old == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder ret = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder();
        // Because the array overload is used, a null value does not stay null: a holder with value
        // null converts to a holder with a length-0 array, while null entries inside a non-null
        // array stay null.
        ret.value = VDMSResultEntryConvertor.convert(old.value);
        return ret;
    }


    public static VDMSResultEntryList_tHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder old) {
        if (old == null) {
            return null;
        }

        VDMSResultEntryList_tHolder ret = new VDMSResultEntryList_tHolder();
        // The same rule holds in the core-to-ejb direction: a null entry array in the core holder
        // becomes an empty ejb array.
        ret.value = VDMSResultEntryConvertor.convert(old.value);
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[] convert(VDMSResultEntryList_tHolder[] oldArr) {
        // A null array of holders yields an empty array; null holders inside it stay null.
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[][] convert(VDMSResultEntryList_tHolder[][] oldArr) {
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[][] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty row.
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSResultEntryList_tHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[] oldArr) {
        if (oldArr == null) {
            return new VDMSResultEntryList_tHolder[0];
        }

        VDMSResultEntryList_tHolder[] newArr = new VDMSResultEntryList_tHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSResultEntryList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[][] oldArr) {
        if (oldArr == null) {
            return new VDMSResultEntryList_tHolder[0][];
        }

        VDMSResultEntryList_tHolder[][] newArr = new VDMSResultEntryList_tHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }
}
