/*
 * Names the two database kinds and parses one from its exact constant name.
 */
package com.quadetro.dl;

public enum DatabaseType {
    BASIC,
    ARCHIVED;

    public static DatabaseType fromString(String name) throws DLException {
        if (BASIC.toString().equals(name)) {
            return BASIC;
        }
        else if (ARCHIVED.toString().equals(name)) {
            return ARCHIVED;
        }
        
        // Any other text, including null or a different letter case, fails here.
        throw new DLException("unknown database type: " + name);
    }
}
