/*
 * Copies IDatabaseAdministrationHolder objects between their core and EJB forms, converting the
 * single value field through IDatabaseAdministrationConvertor. Each call creates a new holder and
 * leaves the source untouched. The value conversion therefore follows the convertor's rules: a
 * registered user convertor is used when present, otherwise an adapter is wrapped or unwrapped.
 * Array and matrix overloads repeat the single conversion for each element. They turn a null input
 * into an empty array, while null elements stay null.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

/**
 * 
 * This class converts an Interface for external use to its according EJB interface and reverse. 
 * It converts single entities as well as lists and matrices.
 */
public class IDatabaseAdministrationHolderConvertor {
    /**
     * Core to EJB: the core holder's IDatabaseAdministrationBI value is turned into a StubHolder.
     */
    public static IDatabaseAdministrationHolder convert (com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder object) {
        if (object == null) {
            return null;
        }
        // The holder is built with the no-argument constructor and value is assigned afterwards.
        // The input holder is never reused or modified.
        IDatabaseAdministrationHolder result = new IDatabaseAdministrationHolder();
        // A null value converts to null, so a holder with no value yields a holder whose value is
        // also null.
        result.value = IDatabaseAdministrationConvertor.convert( object.value );
        return result;
    }
    /**
     * EJB to core: the StubHolder value is turned into an IDatabaseAdministrationBI, normally a
     * new adapter.
     */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder convert (IDatabaseAdministrationHolder object) {
        if (object == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder result = new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder();
        result.value = IDatabaseAdministrationConvertor.convert( object.value );
        return result;
    }
    /**
     * For example, [h, null] becomes [converted h, null]. A null array becomes an empty array.
     */
    public static IDatabaseAdministrationHolder[] convert (com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[] object) {
        if (object == null) {
            return new IDatabaseAdministrationHolder[]{};
        }
        IDatabaseAdministrationHolder[] result = new IDatabaseAdministrationHolder[object.length];
        for (int i=0;i<object.length;++i) {
            result[i] = convert( object[i] );
        }
        return result;
    }
    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row rather than
     * staying null.
     */
    public static IDatabaseAdministrationHolder[][] convert (com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[][] object) {
        if (object == null) {
            return new IDatabaseAdministrationHolder[][]{};
        }
        IDatabaseAdministrationHolder[][] result = new IDatabaseAdministrationHolder[object.length][];
        for (int i=0;i<object.length;++i) {
            result[i] = convert( object[i] );
        }
        return result;
    }
    /**
     * Does the same as the core-to-EJB array overload, in the EJB-to-core direction.
     */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[] convert (IDatabaseAdministrationHolder[] object) {
        if (object == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[]{};
        }
        com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[] result = new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[object.length];
        for (int i=0;i<object.length;++i) {
            result[i] = convert( object[i] );
        }
        return result;
    }
    /**
     * As with the other matrix overload, an input like [[h], null] gives [[converted h], []].
     */
    public static com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[][] convert (IDatabaseAdministrationHolder[][] object) {
        if (object == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[][]{};
        }
        com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[][] result = new com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationHolder[object.length][];
        for (int i=0;i<object.length;++i) {
            result[i] = convert( object[i] );
        }
        return result;
    }
}
