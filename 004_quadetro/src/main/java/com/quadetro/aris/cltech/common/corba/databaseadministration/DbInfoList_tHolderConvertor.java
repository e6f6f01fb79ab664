/*
 * Converts DbInfoList_tHolder objects between the corba package and the core package in both
 * directions, for single objects and for one- and two-dimensional arrays. Each single-object
 * overload builds a new holder on the other side and hands the held value to the
 * ExtDbInfoConvertor overload that matches the value's type. The array overloads loop over their
 * input and call the single-object overload per element. The two-dimensional overloads call the
 * one-dimensional overload per row.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class DbInfoList_tHolderConvertor {

    /** Konvertiert eine CORBA-Struktur in das korrespondierende Core-Objekt. */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder convert(
            DbInfoList_tHolder targetDbInfoList_tHolder) {
        // Returns null for null input rather than an empty holder, unlike the array overloads
        // below, which map null to an empty array.
        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder delegate;

        if (targetDbInfoList_tHolder == null) {
            return null;
        } else {
            delegate = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder();
            // The value goes through the ExtDbInfoConvertor overload chosen by its static type;
            // those overloads map a null struct to null and a null array to an empty array.
            delegate.value = ExtDbInfoConvertor.convert(targetDbInfoList_tHolder.value);
        }
        return delegate;
    }

    public static DbInfoList_tHolder convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder target) {
        DbInfoList_tHolder convertTargetDbInfoList_tHolder;

        if (target == null) {
            return null;
        } else {
            convertTargetDbInfoList_tHolder = new DbInfoList_tHolder();
            convertTargetDbInfoList_tHolder.value = ExtDbInfoConvertor.convert(target.value);
        }
        return convertTargetDbInfoList_tHolder;
    }

    /** Konvertiert die CORBA-Structs in korrespondierende Core-Objekte. */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[] convert(
            DbInfoList_tHolder[] targets) {
        int numberOfTargets;
        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[] delegates;

        // A null array yields a zero-length array, but null elements inside still come back as
        // null. Example: {h, null} gives {convert(h), null}.
        if (targets == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[0];
        } else {
            numberOfTargets = targets.length;
            delegates = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[numberOfTargets];
            for (int i = 0; i < numberOfTargets; i++) {
                delegates[i] = convert(targets[i]);
            }
        }
        return delegates;
    }

    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[][] convert(
            DbInfoList_tHolder[][] targets) {
        int numberOfTargets;
        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[][] delegates;

        if (targets == null) {
            // A null outer array gives an empty two-dimensional array. A null row becomes an empty
            // row because the one-dimensional overload never returns null. Example: {null, {h}}
            // gives {{}, {convert(h)}}.
            return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[0][];
        } else {
            numberOfTargets = targets.length;
            delegates = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[numberOfTargets][];
            for (int i = 0; i < numberOfTargets; i++) {
                delegates[i] = convert(targets[i]);
            }
        }
        return delegates;
    }

    public static DbInfoList_tHolder[] convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[] targets) {
        int numberOfTargets;
        DbInfoList_tHolder[] convertTargets;

        // Mirrors the corba-to-core array case, keeping length and index order.
        if (targets == null) {
            return new DbInfoList_tHolder[0];
        } else {
            numberOfTargets = targets.length;
            convertTargets = new DbInfoList_tHolder[numberOfTargets];
            for (int i = 0; i < numberOfTargets; i++) {
                convertTargets[i] = convert(targets[i]);
            }
        }
        return convertTargets;
    }

    public static DbInfoList_tHolder[][] convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[][] targets) {
        int numberOfTargets;
        DbInfoList_tHolder[][] convertTargets;

        // Null rows become empty rows here too.
        if (targets == null) {
            return new DbInfoList_tHolder[0][];
        } else {
            numberOfTargets = targets.length;
            convertTargets = new DbInfoList_tHolder[numberOfTargets][];
            for (int i = 0; i < numberOfTargets; i++) {
                convertTargets[i] = convert(targets[i]);
            }
        }
        return convertTargets;
    }
}
