/*
 * Maps this package's ISiteAdminHolder to the core adminagent ISiteAdminHolder and back, for
 * single holders, arrays and two-dimensional arrays. Each single-holder method creates a fresh
 * holder of the other type and converts the contained value through ISiteAdminConvertor. That
 * class's rules, including any registry convertor, therefore decide the content. Unlike the
 * content, the holder itself is never looked up in the registry.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class ISiteAdminHolderConvertor {
    
    /**
     * A null holder gives null, but a holder whose value is null gives a new holder with a null
     * value, because ISiteAdminConvertor.convert passes null through.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder convert (ISiteAdminHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder result = new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder();
        result.value= ISiteAdminConvertor.convert(value.value);
        return result;
    }
    
    /**
     * Reverse direction: the core holder's value is turned back into a StubHolder, which requires
     * an AAdapter unless a registry convertor handles it.
     */
    public static ISiteAdminHolder convert (com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder value) {
        if (value == null) return null;
        ISiteAdminHolder result = new ISiteAdminHolder();
        result.value= ISiteAdminConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[] convert (ISiteAdminHolder[] values) {
        // A null array yields an empty array, and null elements stay null.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[] result = new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[][] convert (ISiteAdminHolder[][] values) {
        // Null rows come back as empty rows rather than null, since the one-dimensional overload
        // returns an empty array for null.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[0][];
        com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[][] result = new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ISiteAdminHolder[] convert (com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[] values) {
        if (values == null) return new ISiteAdminHolder[0];
        ISiteAdminHolder[] result = new ISiteAdminHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ISiteAdminHolder[][] convert (com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[][] values) {
        // Same null handling in this direction: a null outer array or row becomes an empty one.
        if (values == null) return new ISiteAdminHolder[0][];
        ISiteAdminHolder[][] result = new ISiteAdminHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
