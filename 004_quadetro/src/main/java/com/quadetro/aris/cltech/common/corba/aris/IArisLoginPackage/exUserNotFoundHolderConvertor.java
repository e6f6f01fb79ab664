/*
 * Maps exUserNotFoundHolder objects between this CORBA package and a core package with the same
 * simple name, for single holders, arrays and two-dimensional arrays. Each single-holder method
 * creates a new holder and converts the held exception through exUserNotFoundConvertor. The result
 * therefore shares neither the holder nor the exception with its input. Array methods apply the
 * single-holder overload to each element, and the 2-D methods apply the 1-D overload to each row.
 */
package com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage;

public class exUserNotFoundHolderConvertor {
    /**
     * A null holder gives null. A holder whose value is null gives a new core holder with a null
     * value, because exUserNotFoundConvertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder convert(com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder corbaObject) {
        if (corbaObject == null)
            return null;
        com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder coreObject = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder();
        coreObject.value = com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundConvertor.convert(corbaObject.value);
        return coreObject;
    }

    public static com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder coreObject) {
        if (coreObject == null)
            return null;
        com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder corbaObject = new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder();
        // The CORBA exception stored in the new holder is built without a reason, whatever the
        // core exception carried.
        corbaObject.value = com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundConvertor.convert(coreObject.value);
        return corbaObject;
    }

    /**
     * Null input yields a zero-length array. A null holder element stays null, so a length-3 array
     * with one null entry maps to length 3 with that same slot null.
     */
    public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[] convert(com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[] corbaObject) {
        if (corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[0];
        com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[] coreObject = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[corbaObject.length];
        for (int i = 0; i < corbaObject.length; i++) {
            coreObject[i] = exUserNotFoundHolderConvertor.convert(corbaObject[i]);
        }        
        return coreObject;
    }   

    /**
     * Allocates only the outer array. Each row goes through the 1-D overload, which turns a null
     * row into an empty one.
     */
    public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[][] convert(com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[][] corbaObject) {
        if (corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[0][];
        com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[][] coreObject = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[corbaObject.length][];
        for (int i = 0; i < corbaObject.length; i++) {
            coreObject[i] = exUserNotFoundHolderConvertor.convert(corbaObject[i]);
        }        
        return coreObject;
    }   

    /**
     * Core-to-CORBA counterpart of the 1-D overload above, with the same null and empty-array
     * rules.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[] convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[] coreObject) {
        if (coreObject == null)
            return new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[0];
        com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[] corbaObject = new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[coreObject.length];
        for (int i = 0; i < coreObject.length; i++) {
            corbaObject[i] = exUserNotFoundHolderConvertor.convert(coreObject[i]);
        }        
        return corbaObject;
    }   
    /**
     * Core-to-CORBA 2-D mapping, converting each row through the 1-D overload just above.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[][] coreObject) {
        if (coreObject == null)
            return new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[0][];
        com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[][] corbaObject = new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHolder[coreObject.length][];
        for (int i = 0; i < coreObject.length; i++) {
            corbaObject[i] = exUserNotFoundHolderConvertor.convert(coreObject[i]);
        }        
        return corbaObject;
    }   

}
