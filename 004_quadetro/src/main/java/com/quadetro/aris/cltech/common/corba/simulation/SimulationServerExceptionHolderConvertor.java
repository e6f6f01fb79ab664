/*
 * Converts SimulationServerExceptionHolder objects between the CORBA class in this package and the
 * core class of the same name. It works in both directions, for single holders, arrays and
 * two-dimensional arrays. A single conversion creates a new holder and passes the wrapped
 * exception to SimulationServerExceptionConvertor. The array overloads call the single-holder
 * overload for each element, and the 2-D overloads call the 1-D overloads for each row. Null is
 * treated differently by level: a null holder becomes null, but a null array becomes an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class SimulationServerExceptionHolderConvertor {
    
    /**
     * A null holder gives null rather than an empty holder, so converted arrays can contain null
     * elements.
     */
    public static SimulationServerExceptionHolder convert(com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder value) {
        if (value == null) {
            return null;
        }
        SimulationServerExceptionHolder converted = new SimulationServerExceptionHolder();
        converted.value = SimulationServerExceptionConvertor.convert(value.value);
        return converted;
    }
    
    /**
     * Mirrors the previous method in the core direction, with the same null rule and the same
     * delegation for the wrapped exception.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder convert(SimulationServerExceptionHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder converted = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder();
        converted.value = SimulationServerExceptionConvertor.convert(value.value);
        return converted;
    }
    
    /**
     * Length and order are kept, and a null element stays null because the single-holder overload
     * returns null for it.
     */
    public static SimulationServerExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[] value) {
        if (value == null) {
            return new SimulationServerExceptionHolder[0];            
        }
        SimulationServerExceptionHolder[] converted = new SimulationServerExceptionHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[] convert(SimulationServerExceptionHolder[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[0];            
        }
        com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[] converted = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    /**
     * Each row goes through the 1-D overload, so a null row becomes a zero-length row. For
     * example, {{h}, null} converts to {{h'}, {}}.
     */
    public static SimulationServerExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[][] value) {
        if (value == null) {
            return new SimulationServerExceptionHolder[0][];            
        }
        SimulationServerExceptionHolder[][] converted = new SimulationServerExceptionHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }

    /**
     * Same row handling as above, converting from the CORBA form to the core form.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[][] convert(SimulationServerExceptionHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[0][];            
        }
        com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[][] converted = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerExceptionHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }

}
