/*
 * Converts ExtDbInfoHolder objects between the corba package and the core package, for single
 * holders and for one- and two-dimensional arrays in each direction. A single holder is converted
 * by creating a new holder on the other side and passing its value through ExtDbInfoConvertor, so
 * a non-null struct inside is rebuilt rather than shared. Arrays are converted element by element
 * through the single-holder overload. Two-dimensional arrays are converted row by row through the
 * one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class ExtDbInfoHolderConvertor {

    /** Konvertiert eine CORBA-Struktur in das jeweilige Core-Objekt. */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder convert(
            ExtDbInfoHolder targetExtDbInfoHolder) {
        // A null holder gives null. A holder whose value is null gives a new holder with a null
        // value, because ExtDbInfoConvertor returns null for null.
        com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder delegate;

        if (targetExtDbInfoHolder == null) {
            return null;
        } else {
            delegate = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder();
            delegate.value = ExtDbInfoConvertor.convert(targetExtDbInfoHolder.value);
        }
        return delegate;
    }

    public static ExtDbInfoHolder convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder target) {
        ExtDbInfoHolder convertTargetExtDbInfoHolder;

        // Same rules in the core-to-corba direction.
        if (target == null) {
            return null;
        } else {
            convertTargetExtDbInfoHolder = new ExtDbInfoHolder();
            convertTargetExtDbInfoHolder.value = ExtDbInfoConvertor.convert(target.value);
        }
        return convertTargetExtDbInfoHolder;
    }

    /** Konvertiert die CORBA-Structs in korrespondierende Core-Objekte. */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[] convert(
            ExtDbInfoHolder[] targets) {
        int numberOfTargets;
        com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[] delegates;

        // Null arrays become zero-length arrays, while null elements stay null. Example: {h, null}
        // gives {convert(h), null}.
        if (targets == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[0];
        } else {
            numberOfTargets = targets.length;
            delegates = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[numberOfTargets];
            for (int i = 0; i < numberOfTargets; i++) {
                delegates[i] = convert(targets[i]);
            }
        }
        return delegates;
    }

    public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[][] convert(
            ExtDbInfoHolder[][] targets) {
        int numberOfTargets;
        com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[][] delegates;

        if (targets == null) {
            // A null row becomes an empty row here because the one-dimensional overload never
            // returns null. Example: {null, {h}} gives {{}, {convert(h)}}.
            return new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[0][];
        } else {
            numberOfTargets = targets.length;
            delegates = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[numberOfTargets][];
            for (int i = 0; i < numberOfTargets; i++) {
                delegates[i] = convert(targets[i]);
            }
        }
        return delegates;
    }

    public static ExtDbInfoHolder[] convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[] targets) {
        int numberOfTargets;
        ExtDbInfoHolder[] convertTargets;

        // Mirrors the corba-to-core array case, keeping length and order.
        if (targets == null) {
            return new ExtDbInfoHolder[0];
        } else {
            numberOfTargets = targets.length;
            convertTargets = new ExtDbInfoHolder[numberOfTargets];
            for (int i = 0; i < numberOfTargets; i++) {
                convertTargets[i] = convert(targets[i]);
            }
        }
        return convertTargets;
    }

    public static ExtDbInfoHolder[][] convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[][] targets) {
        int numberOfTargets;
        ExtDbInfoHolder[][] convertTargets;

        // Two-dimensional core-to-corba case, with the same empty-row rule.
        if (targets == null) {
            return new ExtDbInfoHolder[0][];
        } else {
            numberOfTargets = targets.length;
            convertTargets = new ExtDbInfoHolder[numberOfTargets][];
            for (int i = 0; i < numberOfTargets; i++) {
                convertTargets[i] = convert(targets[i]);
            }
        }
        return convertTargets;
    }

}
