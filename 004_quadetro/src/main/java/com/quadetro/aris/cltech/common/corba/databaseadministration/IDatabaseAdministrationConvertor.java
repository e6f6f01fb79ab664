/*
 * Converts references to the database administration service between the CORBA interface and
 * IDatabaseAdministrationBI, for single references and for one- and two-dimensional arrays. A
 * CORBA reference is wrapped in a new IDatabaseAdministrationAdapter. The opposite direction wraps
 * nothing and instead takes the stub out of an existing adapter. Array overloads loop over their
 * input and delegate to the single-reference or one-dimensional overload per element.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IDatabaseAdministrationConvertor {

    /** Konvertiert eine CORBA-Schnittstelle in die korrespondierende Adaptorklasse. */
    public static IDatabaseAdministrationBI convert(IDatabaseAdministration targetIDatabaseAdministration) {
        // Null gives null. Otherwise each call builds a new adapter, so converting the same
        // reference twice yields two distinct adapter objects.
        if (targetIDatabaseAdministration == null) {
            return null;
        } else {
            return new IDatabaseAdministrationAdapter(targetIDatabaseAdministration);
        }
    }

    public static IDatabaseAdministration convert(IDatabaseAdministrationBI targetIDatabaseAdministrationBI) {
        if (targetIDatabaseAdministrationBI == null) {
            return null;
        } else {
            // Works only for BI objects that are AAdapter instances whose _getStub() result
            // implements IDatabaseAdministration; any other implementation fails here with a
            // ClassCastException.
            return (IDatabaseAdministration) ((AAdapter) targetIDatabaseAdministrationBI)._getStub();
        }
    }

    /** Konvertiert die CORBA-Schnittstellen in korrespondierende Adaptorklassen. */
    public static IDatabaseAdministrationBI[] convert(IDatabaseAdministration[] targetIDatabaseAdministrations) {
        int numberOfTargetIDatabaseAdministrations;
        IDatabaseAdministrationBI[] convertIDatabaseAdministrations;

        // A null array gives an empty array, and null elements stay null since the single overload
        // maps null to null.
        if (targetIDatabaseAdministrations == null) {
            return new IDatabaseAdministrationBI[0];
        } else {
            numberOfTargetIDatabaseAdministrations = targetIDatabaseAdministrations.length;
            convertIDatabaseAdministrations = new IDatabaseAdministrationBI[numberOfTargetIDatabaseAdministrations];
            for (int i = 0; i < numberOfTargetIDatabaseAdministrations; i++) {
                convertIDatabaseAdministrations[i] = convert(targetIDatabaseAdministrations[i]);
            }
        }
        return convertIDatabaseAdministrations;
    }

    public static IDatabaseAdministrationBI[][] convert(IDatabaseAdministration[][] targetIiDatabaseArrayAdministrations) {
        int numberOfTargetIDatabaseAdministrationArrays;
        IDatabaseAdministrationBI[][] convertIDatabaseAdministrationArrays;

        // Null rows become zero-length rows through the one-dimensional overload, which never
        // returns null. Example: {null, {r}} gives {{}, {convert(r)}}.
        if (targetIiDatabaseArrayAdministrations == null) {
            return new IDatabaseAdministrationBI[0][];
        } else {
            numberOfTargetIDatabaseAdministrationArrays = targetIiDatabaseArrayAdministrations.length;
            convertIDatabaseAdministrationArrays = new IDatabaseAdministrationBI[numberOfTargetIDatabaseAdministrationArrays][];
            for (int i = 0; i < numberOfTargetIDatabaseAdministrationArrays; i++) {
                convertIDatabaseAdministrationArrays[i] = convert(targetIiDatabaseArrayAdministrations[i]);
            }
        }
        return convertIDatabaseAdministrationArrays;
    }

    public static IDatabaseAdministration[] convert(IDatabaseAdministrationBI[] targetIDatabaseAdministrationBIs) {
        int numberOfTargetIDBIs;
        IDatabaseAdministration[] convertIDatabaseAdministrations;
    
        // Same null handling as the forward array case; each element must satisfy the AAdapter
        // cast rule of the single overload.
        if (targetIDatabaseAdministrationBIs == null) {
            return new IDatabaseAdministration[0];
        } else {
            numberOfTargetIDBIs = targetIDatabaseAdministrationBIs.length;
            convertIDatabaseAdministrations = new IDatabaseAdministration[numberOfTargetIDBIs];
            for (int i = 0; i < numberOfTargetIDBIs; i++) {
                // One non-null element that is not an AAdapter ends the whole array conversion
                // with a ClassCastException.
                convertIDatabaseAdministrations[i] = convert(targetIDatabaseAdministrationBIs[i]);
            }
        }
        return convertIDatabaseAdministrations;
    }

    public static IDatabaseAdministration[][] convert(IDatabaseAdministrationBI[][] targetIDBIArrays) {
        int numberOfTargetIDBIArrays;
        IDatabaseAdministration[][] convertIDatabaseAdministrationArrays;
        
        // Two-dimensional reverse case, in which null rows become empty rows.
        if (targetIDBIArrays == null) {
            return new IDatabaseAdministration[0][];
        } else {
            numberOfTargetIDBIArrays = targetIDBIArrays.length;
            convertIDatabaseAdministrationArrays = new IDatabaseAdministration[numberOfTargetIDBIArrays][];
            for (int i = 0; i < numberOfTargetIDBIArrays; i++) {
                convertIDatabaseAdministrationArrays[i] = convert(targetIDBIArrays[i]);
            }
        }
        return convertIDatabaseAdministrationArrays;
    }
}
