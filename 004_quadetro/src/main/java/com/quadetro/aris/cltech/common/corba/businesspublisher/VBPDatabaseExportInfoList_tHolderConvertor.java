/*
 * Converts VBPDatabaseExportInfoList_t holders between the corba and core packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single conversion makes a
 * new holder and passes its array value to the array overload of VBPDatabaseExportInfoConvertor.
 * The array overloads loop over the narrower ones, which Java picks by the element type.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPDatabaseExportInfoList_tHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder corbaTarget) {
        // A null holder yields null, which keeps null slots in one-dimensional holder arrays as
        // null.
        if (corbaTarget == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder();
        // Because value is an array, this call resolves to the array overload of
        // VBPDatabaseExportInfoConvertor, not the single-struct overload used by the non-list
        // holder convertor.
        target.value = VBPDatabaseExportInfoConvertor.convert(corbaTarget.value);
        return target;
    }

    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder target) {
        if (target == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder();
        corbaTarget.value = VBPDatabaseExportInfoConvertor.convert(target.value);
        return corbaTarget;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[] convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[] corbaTarget) {
        // A null holder array yields an empty array, never null, so the result has length 0 in
        // that case.
        if (corbaTarget == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[] target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[corbaTarget.length];
        for (int i = 0; i < corbaTarget.length; i++) {
            target[i] = convert(corbaTarget[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[][] convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[][] corbaTarget) {
        // Rows go through the one-dimensional overload, so a null row turns into an empty row. For
        // an input of length 2 where row 0 is null and row 1 holds one holder, the result has rows
        // of length 0 and 1.
        if (corbaTarget == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[][] target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[corbaTarget.length][];
        for (int i = 0; i < corbaTarget.length; i++) {
            target[i] = convert(corbaTarget[i]);
        }
        return target;
    }

    /**
     * The core-to-corba direction follows the same rules: a null holder becomes null, a null array
     * becomes an empty array, and nested rows are converted one at a time.
     */
    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[] target) {
        if (target == null) {
            return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[] corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[target.length];
        for (int i = 0; i < target.length; i++) {
            corbaTarget[i] = convert(target[i]);
        }
        return corbaTarget;
    }

    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[][] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoList_tHolder[][] target) {
        if (target == null) {
            return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[][] corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHolder[target.length][];
        for (int i = 0; i < target.length; i++) {
            corbaTarget[i] = convert(target[i]);
        }
        return corbaTarget;
    }
}
