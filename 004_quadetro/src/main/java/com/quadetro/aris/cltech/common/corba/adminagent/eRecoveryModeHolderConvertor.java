/*
 * Copies eRecoveryModeHolder objects between the CORBA and core adminagent packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each array overload allocates
 * a result of equal length and converts every element with the overload one dimension lower. The
 * single-holder methods build a new holder and convert its value by integer code through
 * eRecoveryModeConvertor.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eRecoveryModeHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder convert(eRecoveryModeHolder corbaObjects) {
        // A null holder maps to null, so null array elements stay null.
        if (null == corbaObjects) return null;
        
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder();
        // A null value stays null, because eRecoveryModeConvertor returns null for null; any other
        // value is matched by its code, so a code outside 0 to 2 on the source side cannot be
        // carried across.
        coreObjects.value = eRecoveryModeConvertor.convert(corbaObjects.value);
        
        return coreObjects;
    }

    public static eRecoveryModeHolder convert(com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder coreObjects) {
        if (null == coreObjects) return null;
        
        eRecoveryModeHolder corbaObjects = new eRecoveryModeHolder();
        corbaObjects.value = eRecoveryModeConvertor.convert(coreObjects.value);
        
        return corbaObjects;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[] convert(eRecoveryModeHolder[] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[] coreObjects ;
        // A null array becomes an empty array, never null.
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[0];
        }
        else {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[corbaObjects.length];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[][] convert(eRecoveryModeHolder[][] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[][] coreObjects ;
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[0][];
        }
        else {
            // Rows come from the one-dimensional overload, so a null row becomes an empty row; for
            // example {null, {h}} becomes {{}, {h'}}.
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[corbaObjects.length][];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }
    
    public static eRecoveryModeHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[] coreObjects) {
        eRecoveryModeHolder[] corbaObjects ;
        if (null == coreObjects) {
            corbaObjects = new eRecoveryModeHolder[0];
        }
        else {
            corbaObjects = new eRecoveryModeHolder[coreObjects.length];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }

    public static eRecoveryModeHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.eRecoveryModeHolder[][] coreObjects) {
        eRecoveryModeHolder[][] corbaObjects ;
        // A null outer array gives a zero-length array here as well, and each null row becomes an
        // empty row.
        if (null == coreObjects) {
            corbaObjects = new eRecoveryModeHolder[0][];
        }
        else {
            corbaObjects = new eRecoveryModeHolder[coreObjects.length][];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }
    
    
}
