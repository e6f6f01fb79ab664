/*
 * Maps exUserNotFound exceptions between this CORBA package and a core package with the same
 * simple name, in both directions. It handles single objects, arrays and two-dimensional arrays.
 * Single-object methods build a fresh exception from scratch, so no message or reason text crosses
 * over. Array methods pass each element to the matching single-object overload. The 2-D methods
 * pass each row to the 1-D overload, and the static parameter type picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage;

public class exUserNotFoundConvertor {
    /**
     * Returns null for null input. Otherwise it returns a new core instance made with the
     * no-argument constructor, so nothing from the CORBA exception is copied, including any reason
     * text.
     */
    public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound convert(com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound corbaObject) {
        if (corbaObject == null)
            return null;
        com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound coreObject = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound();
        return coreObject;
    }

    /**
     * In the reverse direction the result is a new CORBA exception whose message is only the
     * repository id, whatever the core object held.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound coreObject) {
        if (coreObject == null)
            return null;
        com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound corbaObject = new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound();
        return corbaObject;
    }

    /**
     * A null array gives an empty array, not null, while null elements inside stay null through
     * the single-object overload. For example, an array of null and an exception maps to null and
     * a new core exception.
     */
    public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[] convert(com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[] corbaObject) {
        if (corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[0];
        com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[] coreObject = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[corbaObject.length];
        for (int i = 0; i < corbaObject.length; i++) {
            coreObject[i] = exUserNotFoundConvertor.convert(corbaObject[i]);
        }        
        return coreObject;
    }   

    /**
     * Only the outer dimension is allocated here. Each row goes through the 1-D overload, so a
     * null row becomes a zero-length row rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[][] convert(com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[][] corbaObject) {
        if (corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[0][];
        com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[][] coreObject = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[corbaObject.length][];
        for (int i = 0; i < corbaObject.length; i++) {
            coreObject[i] = exUserNotFoundConvertor.convert(corbaObject[i]);
        }        
        return coreObject;
    }   

    public static com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[] convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[] coreObject) {
        if (coreObject == null)
            return new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[0];
        com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[] corbaObject = new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[coreObject.length];
        for (int i = 0; i < coreObject.length; i++) {
            corbaObject[i] = exUserNotFoundConvertor.convert(coreObject[i]);
        }        
        return corbaObject;
    }   
    /**
     * Follows the same row-by-row scheme as the other 2-D overload, mapping core rows to CORBA
     * rows.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[][] convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[][] coreObject) {
        if (coreObject == null)
            return new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[0][];
        com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[][] corbaObject = new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound[coreObject.length][];
        for (int i = 0; i < coreObject.length; i++) {
            corbaObject[i] = exUserNotFoundConvertor.convert(coreObject[i]);
        }        
        return corbaObject;
    }   

}
