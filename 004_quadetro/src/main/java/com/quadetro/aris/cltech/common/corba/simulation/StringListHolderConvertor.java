/*
 * Converts StringListHolder objects between this package's CORBA holder and the core holder, in
 * both directions. It handles single holders, arrays and two-dimensional arrays. No value
 * conversion takes place: the String[] reference is placed into the new holder as it is. Array
 * overloads map each element through the single overload, and 2-D overloads map each row through
 * the 1-D overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class StringListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.StringListHolder convert(StringListHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder converted = new com.quadetro.aris.cltech.common.core.simulation.StringListHolder();
        // The array is shared, not copied, so changing an element through either holder is visible
        // through the other.
        converted.value = value.value;
        return converted;
    }
    
    public static StringListHolder convert(com.quadetro.aris.cltech.common.core.simulation.StringListHolder value) {
        if (value == null) {
            return null;
        }
        StringListHolder converted = new StringListHolder();
        // Same sharing of the String[] reference in the core-to-CORBA direction.
        converted.value = value.value;
        return converted;
    }
    
    /**
     * A null array becomes an empty array, while null holders inside it stay null.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.StringListHolder[] convert(StringListHolder[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.StringListHolder[0];            
        }
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder[] converted = new com.quadetro.aris.cltech.common.core.simulation.StringListHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    /**
     * A null row becomes an empty row through the 1-D overload. For example, {{h}, null} gives
     * {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.StringListHolder[][] convert(StringListHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.StringListHolder[0][];            
        }
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder[][] converted = new com.quadetro.aris.cltech.common.core.simulation.StringListHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }

    public static StringListHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.StringListHolder[] value) {
        if (value == null) {
            return new StringListHolder[0];            
        }
        StringListHolder[] converted = new StringListHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    public static StringListHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.StringListHolder[][] value) {
        if (value == null) {
            return new StringListHolder[0][];            
        }
        StringListHolder[][] converted = new StringListHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
}
