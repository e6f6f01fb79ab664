/*
 * Converts IDatabaseAdministrationHolder objects between the corba package and the core package,
 * for single holders and for one- and two-dimensional arrays in both directions. A single holder
 * becomes a new holder on the other side, whose value is the reference converted by
 * IDatabaseAdministrationConvertor. That convertor wraps a CORBA reference in an adapter and
 * unwraps a core value to its stub. Array overloads loop over their input through the
 * single-holder or one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class IDatabaseAdministrationHolderConvertor {

    /** Konvertiert eine CORBA-Struktur in das korrespondierende Core-Objekt. */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder convert(
            IDatabaseAdministrationHolder targetIDatabaseAdministrationHolder) {
        // A null holder gives null. A holder with a null reference gives a new holder holding
        // null, because IDatabaseAdministrationConvertor maps null to null.
        com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder delegate;

        if (targetIDatabaseAdministrationHolder == null) {
            return null;
        } else {
            delegate = new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder();
            delegate.value = IDatabaseAdministrationConvertor.convert(targetIDatabaseAdministrationHolder.value);
        }
        return delegate;
    }

    public static IDatabaseAdministrationHolder convert(
        com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder target) {
        IDatabaseAdministrationHolder convertTargetIDatabaseAdministrationHolder;

        if (target == null) {
            return null;
        } else {
            convertTargetIDatabaseAdministrationHolder = new IDatabaseAdministrationHolder();
            // Through IDatabaseAdministrationConvertor, a core value that is not an AAdapter with
            // an IDatabaseAdministration stub throws a ClassCastException here.
            convertTargetIDatabaseAdministrationHolder.value = IDatabaseAdministrationConvertor.convert(target.value);
        }
        return convertTargetIDatabaseAdministrationHolder;
    }

    /** Konvertiert die CORBA-Structs in korrespondierende Core-Objekte. */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[] convert(
            IDatabaseAdministrationHolder[] targets) {
        int numberOfTargets;
        com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[] delegates;

        // Null arrays give empty arrays, and null elements stay null. Example: {h, null} gives
        // {convert(h), null}.
        if (targets == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[0];
        } else {
            // The result has the same length and index order as the input.
            numberOfTargets = targets.length;
            delegates = new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[numberOfTargets];
            for (int i = 0; i < numberOfTargets; i++) {
                delegates[i] = convert(targets[i]);
            }
        }
        return delegates;
    }

    public static com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[][] convert(
            IDatabaseAdministrationHolder[][] targets) {
        int numberOfTargets;
        com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[][] delegates;

        // Null rows become empty rows, since the one-dimensional overload never returns null.
        // Example: {null, {h}} gives {{}, {convert(h)}}.
        if (targets == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[0][];
        } else {
            numberOfTargets = targets.length;
            delegates = new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[numberOfTargets][];
            for (int i = 0; i < numberOfTargets; i++) {
                delegates[i] = convert(targets[i]);
            }
        }
        return delegates;
    }

    public static IDatabaseAdministrationHolder[] convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[] targets) {
        int numberOfTargets;
        IDatabaseAdministrationHolder[] convertTargets;

        // Same array rules in the core-to-corba direction. Every element passes through the
        // AAdapter cast of the reference convertor unless its holder or its value is null.
        if (targets == null) {
            return new IDatabaseAdministrationHolder[0];
        } else {
            numberOfTargets = targets.length;
            convertTargets = new IDatabaseAdministrationHolder[numberOfTargets];
            for (int i = 0; i < numberOfTargets; i++) {
                convertTargets[i] = convert(targets[i]);
            }
        }
        return convertTargets;
    }

    public static IDatabaseAdministrationHolder[][] convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[][] targets) {
        int numberOfTargets;
        IDatabaseAdministrationHolder[][] convertTargets;

        // Two-dimensional core-to-corba case, in which null rows become empty rows.
        if (targets == null) {
            return new IDatabaseAdministrationHolder[0][];
        } else {
            numberOfTargets = targets.length;
            convertTargets = new IDatabaseAdministrationHolder[numberOfTargets][];
            for (int i = 0; i < numberOfTargets; i++) {
                convertTargets[i] = convert(targets[i]);
            }
        }
        return convertTargets;
    }
}
