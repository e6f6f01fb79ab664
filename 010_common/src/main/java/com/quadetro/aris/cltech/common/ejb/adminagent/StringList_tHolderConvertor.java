/*
 * Copies StringList_tHolder between this package's type and the core adminagent type, for single
 * holders, arrays and two-dimensional arrays. Each single-holder method makes a new holder of the
 * other type and assigns it the same String array reference. Both holders therefore share one
 * array, and element changes made through either are seen by the other. No registry convertor is
 * consulted, and the array overloads just apply the single-holder conversion to each element.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class StringList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder convert (StringList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder result = new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder();
        // The array is shared, not copied. Replacing the field later affects only this holder, but
        // writing into the array affects both.
        result.value= value.value;
        return result;
    }
    
    public static StringList_tHolder convert (com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder value) {
        if (value == null) return null;
        StringList_tHolder result = new StringList_tHolder();
        // Same sharing in reverse: the returned holder points at the core holder's array.
        result.value= value.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[] convert (StringList_tHolder[] values) {
        // A null array becomes an empty array, and each null element stays null; for example {h,
        // null} gives {converted h, null}.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[] result = new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[][] convert (StringList_tHolder[][] values) {
        // A null row turns into an empty row here, since the one-dimensional overload never
        // returns null.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static StringList_tHolder[] convert (com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[] values) {
        if (values == null) return new StringList_tHolder[0];
        StringList_tHolder[] result = new StringList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static StringList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[][] values) {
        // Same rule in this direction: null outer arrays and null rows both come back empty.
        if (values == null) return new StringList_tHolder[0][];
        StringList_tHolder[][] result = new StringList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
