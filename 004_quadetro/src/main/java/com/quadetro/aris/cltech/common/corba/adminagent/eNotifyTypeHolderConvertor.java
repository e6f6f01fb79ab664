/*
 * Copies eNotifyTypeHolder objects between the CORBA and core adminagent packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Array overloads allocate a
 * result of equal length and convert each element through the overload one dimension lower. The
 * single-holder methods create a new holder and convert its value by integer code through
 * eNotifyTypeConvertor.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eNotifyTypeHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder convert(eNotifyTypeHolder corbaObjects) {
        // A null holder maps to null, so null array elements stay null.
        if (null == corbaObjects) return null;
        
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder();
        // A null value inside the holder stays null, because eNotifyTypeConvertor returns null for
        // null; any other value is matched by its code.
        coreObjects.value = eNotifyTypeConvertor.convert(corbaObjects.value);
        
        return coreObjects;
    }

    public static eNotifyTypeHolder convert(com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder coreObjects) {
        if (null == coreObjects) return null;
        
        eNotifyTypeHolder corbaObjects = new eNotifyTypeHolder();
        corbaObjects.value = eNotifyTypeConvertor.convert(coreObjects.value);
        
        return corbaObjects;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[] convert(eNotifyTypeHolder[] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[] coreObjects ;
        // A null array becomes an empty array, never null.
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[0];
        }
        else {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[corbaObjects.length];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[][] convert(eNotifyTypeHolder[][] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[][] coreObjects ;
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[0][];
        }
        else {
            // Rows are produced by the one-dimensional overload, so a null row comes back as an
            // empty row; for example {null, {h}} becomes {{}, {h'}}.
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[corbaObjects.length][];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }
    
    public static eNotifyTypeHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[] coreObjects) {
        eNotifyTypeHolder[] corbaObjects ;
        if (null == coreObjects) {
            corbaObjects = new eNotifyTypeHolder[0];
        }
        else {
            corbaObjects = new eNotifyTypeHolder[coreObjects.length];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }

    public static eNotifyTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.eNotifyTypeHolder[][] coreObjects) {
        eNotifyTypeHolder[][] corbaObjects ;
        // A null outer array gives a zero-length array here as well, and each null row becomes an
        // empty row.
        if (null == coreObjects) {
            corbaObjects = new eNotifyTypeHolder[0][];
        }
        else {
            corbaObjects = new eNotifyTypeHolder[coreObjects.length][];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }
    
    
}
