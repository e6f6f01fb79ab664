/*
 * Converts DBExclusiveLockExist holders between the CORBA form and the core form, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single holder becomes
 * a new holder of the target type whose value field is converted with
 * DBExclusiveLockExistConvertor. The array overloads apply the single-holder overload to each
 * element, and the two-dimensional ones apply the one-dimensional overload to each row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DBExclusiveLockExistHolderConvertor {
    /**
     * A null holder maps to null. A holder with a null value maps to a new holder whose value is
     * null, since the value convertor returns null for null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder convert(DBExclusiveLockExistHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder newValue = new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder();
        newValue.value = DBExclusiveLockExistConvertor.convert(value.value);
        return newValue;
    }
	
    public static DBExclusiveLockExistHolder convert(com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder value) {
        if (value == null) {
            return null;
        }
        DBExclusiveLockExistHolder newValue = new DBExclusiveLockExistHolder();
        newValue.value = DBExclusiveLockExistConvertor.convert(value.value);
        return newValue;
    }
    
    /**
     * A null array gives an empty array, not null, while null entries stay null, so {h, null}
     * becomes {converted h, null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[] convert(DBExclusiveLockExistHolder[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[] newValue = new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    /**
     * Rows are converted by the one-dimensional overload, so a null row turns into an empty row;
     * for example {null, {h}} becomes {{}, {converted h}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[][] convert(DBExclusiveLockExistHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[][] newValue = new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
    
    
    /**
     * Applies the same per-element rule core-to-CORBA, with null giving a length-0 array.
     */
    public static DBExclusiveLockExistHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[] value) {
        if (value == null) {
            return new DBExclusiveLockExistHolder[0];
        }
        DBExclusiveLockExistHolder[] newValue = new DBExclusiveLockExistHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
    
    public static DBExclusiveLockExistHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExistHolder[][] value) {
        if (value == null) {
            return new DBExclusiveLockExistHolder[0][];
        }
        DBExclusiveLockExistHolder[][] newValue = new DBExclusiveLockExistHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
}
