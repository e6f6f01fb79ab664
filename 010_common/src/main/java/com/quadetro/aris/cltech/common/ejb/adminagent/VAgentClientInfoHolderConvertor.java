/*
 * Converts VAgentClientInfoHolder between this package's type and the core adminagent type, singly
 * and in one- and two-dimensional arrays. A single holder becomes a fresh holder of the other type
 * whose value comes from VAgentClientInfoConvertor. That class's registry lookup and field mapping
 * decide the content, while the holder itself is never looked up. The array overloads reuse the
 * single-holder methods element by element.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class VAgentClientInfoHolderConvertor {
    
    /**
     * A null holder gives null, while a holder with a null value gives a new holder with a null
     * value, because VAgentClientInfoConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder convert (VAgentClientInfoHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder();
        result.value= VAgentClientInfoConvertor.convert(value.value);
        return result;
    }
    
    /**
     * Mirror of the method above. The new holder is a separate object, but under the default
     * mapping its converted value still shares the Password string with the source.
     */
    public static VAgentClientInfoHolder convert (com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder value) {
        if (value == null) return null;
        VAgentClientInfoHolder result = new VAgentClientInfoHolder();
        result.value= VAgentClientInfoConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[] convert (VAgentClientInfoHolder[] values) {
        // A null array gives an empty array, and null elements stay null; for example {h, null}
        // becomes {converted h, null}.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[] result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[][] convert (VAgentClientInfoHolder[][] values) {
        // Null rows come back as empty rows rather than null, since the one-dimensional overload
        // never returns null.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VAgentClientInfoHolder[] convert (com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[] values) {
        if (values == null) return new VAgentClientInfoHolder[0];
        VAgentClientInfoHolder[] result = new VAgentClientInfoHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VAgentClientInfoHolder[][] convert (com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[][] values) {
        // Same null handling in this direction: null outer arrays and rows become empty arrays.
        if (values == null) return new VAgentClientInfoHolder[0][];
        VAgentClientInfoHolder[][] result = new VAgentClientInfoHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
