/*
 * Converts the CreateTransactionDisabled exception between its CORBA form in this package and its
 * core form, in both directions, for single values and for one- and two-dimensional arrays. The
 * array overloads call the single-value overload for each element, and the two-dimensional
 * overloads call the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class CreateTransactionDisabledConvertor {
    /**
     * Builds a fresh core instance with its no-argument constructor. Nothing is read from the
     * argument beyond the null check, so null maps to null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled convert(CreateTransactionDisabled value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled newValue = new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled();
        return newValue;
    }
	
    public static CreateTransactionDisabled convert(com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled value) {
        if (value == null) {
            return null;
        }
        CreateTransactionDisabled newValue = new CreateTransactionDisabled();
        return newValue;
    }
	
    /**
     * A null array yields an empty array rather than null, while null elements stay null; for
     * example {a, null} becomes {converted a, null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[] convert(CreateTransactionDisabled[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[] newValue = new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
     * {null} turns into a one-row array whose row has length 0.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[][] convert(CreateTransactionDisabled[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[][] newValue = new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
    
    
    /**
     * Mirrors the core-to-CORBA array case: null gives a length-0 array, and null elements stay
     * null.
     */
    public static CreateTransactionDisabled[] convert(com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[] value) {
        if (value == null) {
            return new CreateTransactionDisabled[0];
        }
        CreateTransactionDisabled[] newValue = new CreateTransactionDisabled[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
    
    public static CreateTransactionDisabled[][] convert(com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled[][] value) {
        if (value == null) {
            return new CreateTransactionDisabled[0][];
        }
        CreateTransactionDisabled[][] newValue = new CreateTransactionDisabled[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    } 
}
