/*
 * Converts DBExclusiveLockExist between its CORBA form here and its core form, in both directions,
 * for single values and for one- and two-dimensional arrays. The array overloads delegate to the
 * single-value overload per element, and the two-dimensional ones delegate to the one-dimensional
 * overload per row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DBExclusiveLockExistConvertor {
    /**
     * Produces a new core instance through the no-argument constructor. Only the nullness of the
     * argument is used, so null maps to null and any reason text in the argument's message is not
     * passed on.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist convert(DBExclusiveLockExist value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist newValue = new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist();
        return newValue;
    }
	
    public static DBExclusiveLockExist convert(com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist value) {
        if (value == null) {
            return null;
        }
        DBExclusiveLockExist newValue = new DBExclusiveLockExist();
        return newValue;
    }
	
    /**
     * Null gives a length-0 array instead of null, and null elements stay null; for example {e,
     * null} becomes {converted e, null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[] convert(DBExclusiveLockExist[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[] newValue = new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row becomes an empty row: {null}
     * yields one row of length 0.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[][] convert(DBExclusiveLockExist[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[][] newValue = new com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
    
    
    /**
     * Follows the same null and element rules in the core-to-CORBA direction.
     */
    public static DBExclusiveLockExist[] convert(com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[] value) {
        if (value == null) {
            return new DBExclusiveLockExist[0];
        }
        DBExclusiveLockExist[] newValue = new DBExclusiveLockExist[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    }
    
    public static DBExclusiveLockExist[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist[][] value) {
        if (value == null) {
            return new DBExclusiveLockExist[0][];
        }
        DBExclusiveLockExist[][] newValue = new DBExclusiveLockExist[value.length][];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = convert(value[i]);
        }
        return newValue;
    } 
}
