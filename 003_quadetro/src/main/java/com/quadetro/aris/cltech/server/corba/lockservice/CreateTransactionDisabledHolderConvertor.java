/*
 * Converts CreateTransactionDisabled holders between the CORBA form and the core form, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single holder is
 * copied by creating a new holder of the target type and converting its value field with
 * CreateTransactionDisabledConvertor. The array overloads apply the single-holder overload to each
 * element, and the two-dimensional ones apply the one-dimensional overload to each row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class CreateTransactionDisabledHolderConvertor {
    /**
     * A null holder gives null. A holder whose value is null gives a new holder whose value is
     * also null, because the value convertor maps null to null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder convert(CreateTransactionDisabledHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder newValue = new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder();
        newValue.value = CreateTransactionDisabledConvertor.convert(value.value);
        return newValue;
    }
	
    public static CreateTransactionDisabledHolder convert(com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder value) {
        if (value == null) {
            return null;
        }
        CreateTransactionDisabledHolder newValue = new CreateTransactionDisabledHolder();
        newValue.value = CreateTransactionDisabledConvertor.convert(value.value);
        return newValue;
    }
    
    /**
     * Null input yields an empty array, not null, and null entries remain null, so {h, null}
     * becomes {converted h, null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[] convert(CreateTransactionDisabledHolder[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[] newValue = new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as an empty row
     * instead of null; for example {null, {h}} becomes {{}, {converted h}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[][] convert(CreateTransactionDisabledHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[][] newValue = new com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
    
    
    /**
     * Applies the same element-by-element rule in the core-to-CORBA direction, with null giving a
     * length-0 array.
     */
    public static CreateTransactionDisabledHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[] value) {
        if (value == null) {
            return new CreateTransactionDisabledHolder[0];
        }
        CreateTransactionDisabledHolder[] newValue = new CreateTransactionDisabledHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
    
    public static CreateTransactionDisabledHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabledHolder[][] value) {
        if (value == null) {
            return new CreateTransactionDisabledHolder[0][];
        }
        CreateTransactionDisabledHolder[][] newValue = new CreateTransactionDisabledHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
}
