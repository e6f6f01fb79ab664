/*
 * Converts VBPDatabaseExportInfo holders between the corba package and the core package, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each single conversion
 * creates a fresh holder of the other kind and passes its value to VBPDatabaseExportInfoConvertor.
 * The array overloads loop over the single or one-dimensional overloads, which Java picks by the
 * argument's element type.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPDatabaseExportInfoHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder corbaTarget) {
        // A null holder maps to null, so null elements inside a one-dimensional array stay null
        // after conversion.
        if (corbaTarget == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder();
        // Only the value is converted and the holder itself is new, so assigning to one holder's
        // value field afterwards does not change the other holder.
        target.value = VBPDatabaseExportInfoConvertor.convert(corbaTarget.value);
        return target;
    }

    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder target) {
        if (target == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder();
        corbaTarget.value = VBPDatabaseExportInfoConvertor.convert(target.value);
        return corbaTarget;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[] convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[] corbaTarget) {
        // A null array becomes an empty array rather than null, so callers can iterate the result
        // without a null check.
        if (corbaTarget == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[] target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[corbaTarget.length];
        for (int i = 0; i < corbaTarget.length; i++) {
            target[i] = convert(corbaTarget[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[][] convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[][] corbaTarget) {
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row. For example, the input {null, {h}} yields {{}, {converted h}}, not {null, ...}.
        if (corbaTarget == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[][] target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[corbaTarget.length][];
        for (int i = 0; i < corbaTarget.length; i++) {
            target[i] = convert(corbaTarget[i]);
        }
        return target;
    }

    /**
     * The core-to-corba direction follows the same rules: a null array becomes an empty array, and
     * a null element stays null.
     */
    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[] target) {
        if (target == null) {
            return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[] corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[target.length];
        for (int i = 0; i < target.length; i++) {
            corbaTarget[i] = convert(target[i]);
        }
        return corbaTarget;
    }

    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[][] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfoHolder[][] target) {
        if (target == null) {
            return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[][] corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoHolder[target.length][];
        for (int i = 0; i < target.length; i++) {
            corbaTarget[i] = convert(target[i]);
        }
        return corbaTarget;
    }
}
