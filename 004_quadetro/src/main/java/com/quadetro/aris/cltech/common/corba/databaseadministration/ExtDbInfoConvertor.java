/*
 * Converts ExtDbInfo structs between the corba package and the core package, in both directions,
 * for single values and for one- and two-dimensional arrays. A single struct is rebuilt field by
 * field: m_DbInfo goes through DbInfoConvertor and m_Versioned is copied as is. The array
 * overloads reuse the single-value overload per element, and the two-dimensional ones reuse the
 * one-dimensional overload per row. The holder convertors in this package call these overloads to
 * convert their held values.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class ExtDbInfoConvertor {

    /** Konvertiert eine CORBA-Struktur in das korrespondierende Delegate-Objekt. */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo convert(
            ExtDbInfo targetExtDbInfo) {
        // Null input gives null. A non-null input always yields a new core-side object, even when
        // its m_DbInfo is null; that field then holds whatever DbInfoConvertor returns for null.
        com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo delegate;

        if (targetExtDbInfo == null) {
            return null;
        } else {
            delegate = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo();
            delegate.m_DbInfo = DbInfoConvertor.convert(targetExtDbInfo.m_DbInfo);
            // A primitive flag, assigned directly without a convertor.
            delegate.m_Versioned = targetExtDbInfo.m_Versioned;
        }
        return delegate;
    }

    public static ExtDbInfo convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo target) {
        ExtDbInfo convertTargetExtDbInfo;

        if (target == null) {
            return null;
        } else {
            convertTargetExtDbInfo = new ExtDbInfo();
            // Same mapping as above, reversed; the new corba struct starts from the no-argument
            // constructor, so both fields are set here.
            convertTargetExtDbInfo.m_DbInfo = DbInfoConvertor.convert(target.m_DbInfo);
            convertTargetExtDbInfo.m_Versioned = target.m_Versioned;
        }
        return convertTargetExtDbInfo;
    }
    /** Konvertiert die CORBA-Structs in korrespondierende Objekte. */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] convert(
            ExtDbInfo[] targets) {
        int numberOfTargets;
        com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] delegates;

        // A null array returns an empty array instead of null, while null elements map to null.
        // Example: {e, null} gives {convert(e), null}.
        if (targets == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[0];
        } else {
            numberOfTargets = targets.length;
            delegates = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[numberOfTargets];
            for (int i = 0; i < numberOfTargets; i++) {
                delegates[i] = convert(targets[i]);
            }
        }
        return delegates;
    }

    public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[][] convert(
            ExtDbInfo[][] targets) {
        int numberOfTargets;
        com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[][] delegates;

        if (targets == null) {
            // A null outer array gives an empty two-dimensional array, and each null row becomes a
            // zero-length row through the one-dimensional overload.
            return new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[0][];
        } else {
            numberOfTargets = targets.length;
            delegates = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[numberOfTargets][];
            for (int i = 0; i < numberOfTargets; i++) {
                delegates[i] = convert(targets[i]);
            }
        }
        return delegates;
    }

    public static ExtDbInfo[] convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] targets) {
        int numberOfTargets;
        ExtDbInfo[] convertTargets;

        if (targets == null) {
            // Same null handling as the corba-to-core array overload.
            return new ExtDbInfo[0];
        } else {
            numberOfTargets = targets.length;
            convertTargets = new ExtDbInfo[numberOfTargets];
            for (int i = 0; i < numberOfTargets; i++) {
                convertTargets[i] = convert(targets[i]);
            }
        }
        return convertTargets;
    }

    public static ExtDbInfo[][] convert(
            com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[][] targets) {
        int numberOfTargets;
        ExtDbInfo[][] convertTargets;

        if (targets == null) {
            return new ExtDbInfo[0][];
        } else {
            numberOfTargets = targets.length;
            convertTargets = new ExtDbInfo[numberOfTargets][];
            for (int i = 0; i < numberOfTargets; i++) {
                convertTargets[i] = convert(targets[i]);
            }
        }
        return convertTargets;
    }
}
