/*
 * Converts StatValueHolder objects between this package's CORBA holder and the core holder, in
 * both directions. It handles single holders, arrays and two-dimensional arrays. A single
 * conversion creates a new holder and converts the wrapped union through StatValueConvertor. Array
 * overloads map each element through the single overload, and 2-D overloads map each row through
 * the 1-D overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class StatValueHolderConvertor {

    /**
     * A null holder gives null. Otherwise the new holder receives a newly built union from
     * StatValueConvertor, not the same object.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.StatValueHolder convert(StatValueHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.simulation.StatValueHolder converted = new com.quadetro.aris.cltech.common.core.simulation.StatValueHolder();
        converted.value = StatValueConvertor.convert(value.value);
        return converted;
    }
    
    public static StatValueHolder convert(com.quadetro.aris.cltech.common.core.simulation.StatValueHolder value) {
        if (value == null) {
            return null;
        }
        StatValueHolder converted = new StatValueHolder();
        converted.value = StatValueConvertor.convert(value.value);
        return converted;
    }
    
    /**
     * A null array becomes an empty array, while null elements inside it stay null through the
     * single overload.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[] convert(StatValueHolder[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[0];            
        }
        com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[] converted = new com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    /**
     * A null row becomes a zero-length row because the 1-D overload returns an empty array for
     * null. For example, {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[][] convert(StatValueHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[0][];            
        }
        com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[][] converted = new com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }

    public static StatValueHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[] value) {
        if (value == null) {
            return new StatValueHolder[0];            
        }
        StatValueHolder[] converted = new StatValueHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    /**
     * Same row handling in the core-to-CORBA direction.
     */
    public static StatValueHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.StatValueHolder[][] value) {
        if (value == null) {
            return new StatValueHolder[0][];            
        }
        StatValueHolder[][] converted = new StatValueHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }    
}
