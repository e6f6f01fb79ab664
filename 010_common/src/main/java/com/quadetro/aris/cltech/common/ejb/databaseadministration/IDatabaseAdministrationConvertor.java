/*
 * Converts between the core IDatabaseAdministrationBI and the StubHolder that carries an EJB key
 * and stub, in both directions. A user-defined convertor registered in ARegistry under the
 * IDatabaseAdministration class name takes precedence when one is found. Without one, a StubHolder
 * becomes a new IDatabaseAdministrationAdapter, and an adapter is split back into its key and
 * stub. Array and matrix overloads convert each element through the single-object methods.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * 
 * This class converts an Interface for external use to its according EJB interface and reverse. It converts<br>
 * single entities as well as lists and matrices.
 */
public class IDatabaseAdministrationConvertor {
    public static IDatabaseAdministrationBI convert (StubHolder object) {
        if (object == null) {
            return null;
        }
        // The registry is queried on every call, with no caching. A convertor registered later is
        // therefore picked up by the next conversion.
        IConvertor convertor = ARegistry.getUserDefConvertor( IDatabaseAdministration.class.getName() );
        if (null != convertor) {
            return (IDatabaseAdministrationBI)convertor.convert( object );
        } else {
            // A new adapter is built for each conversion, so converting the same StubHolder twice
            // yields two distinct adapter objects.
            return (IDatabaseAdministrationBI)new IDatabaseAdministrationAdapter( object.getKey(), (IDatabaseAdministration)object.getStub() );
        }
    }
    public static StubHolder convert (IDatabaseAdministrationBI object) {
        if (object == null) {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor( IDatabaseAdministration.class.getName() );
        if (null != convertor) {
            return (StubHolder)convertor.convert( object );
        } else {
            // When no user convertor exists, object must be an AAdapter, such as one built by the
            // method above. Any other implementation fails here with a ClassCastException.
            AAdapter adapter = (AAdapter)object;
            return new StubHolder( adapter._getKey(), (IDatabaseAdministration)adapter._getStub() );
        }
    }
    /**
     * A null array gives an empty array, not null, unlike the single-object convert. Null elements
     * stay null: for example, [a, null] becomes [holder of a, null].
     */
    public static StubHolder[] convert (IDatabaseAdministrationBI[] object) {
        if (object == null) {
            return new StubHolder[]{};
        }
        StubHolder[] result = new StubHolder[object.length];
        for (int i=0;i<object.length;++i) {
            result[i] = convert( object[i] );
        }
        return result;
    }
    /**
     * Each row goes through the one-dimensional overload, so a null row comes out as an empty row.
     * For example, [[a], null] becomes [[holder of a], []].
     */
    public static StubHolder[][] convert (IDatabaseAdministrationBI[][] object) {
        if (object == null) {
            return new StubHolder[][]{};
        }
        StubHolder[][] result = new StubHolder[object.length][];
        for (int i=0;i<object.length;++i) {
            result[i] = convert( object[i] );
        }
        return result;
    }
    
    /**
     * Mirrors the array overload above in the other direction. Each StubHolder becomes an adapter,
     * and a null holder stays null.
     */
    public static IDatabaseAdministrationBI[] convert (StubHolder[] object) {
        if (object == null) {
            return new IDatabaseAdministrationBI[]{};
        }
        IDatabaseAdministrationBI[] result = new IDatabaseAdministrationBI[object.length];
        for (int i=0;i<object.length;++i) {
            result[i] = convert( object[i] );
        }
        return result;
    }
    /**
     * A null row again becomes an empty array instead of staying null.
     */
    public static IDatabaseAdministrationBI[][] convert (StubHolder[][] object) {
        if (object == null) {
            return new IDatabaseAdministrationBI[][]{};
        }
        IDatabaseAdministrationBI[][] result = new IDatabaseAdministrationBI[object.length][];
        for (int i=0;i<object.length;++i) {
            result[i] = convert( object[i] );
        }
        return result;
    }
}
