/*
 * Maps eRecoveryMode between the CORBA and core adminagent packages by integer code, for single
 * values, arrays and two-dimensional arrays, in both directions. Array overloads allocate a
 * same-length result and convert each element through the overload one dimension lower, so every
 * element reaches one of the two single-value methods.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eRecoveryModeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode convert(eRecoveryMode corbaObjects) {
        // Null maps to null, so null entries in an array stay null.
        if (null == corbaObjects) return null;
        
        // Only the code crosses over, so both packages must number IMMEDIATE, MANUEL and AUTO the
        // same way.
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode coreObjects = com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode.from_int(corbaObjects.value());
        
        return coreObjects;
    }

    public static eRecoveryMode convert(com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode coreObjects) {
        if (null == coreObjects) return null;
        
        // eRecoveryMode.from_int returns the shared constant for the code and throws BAD_PARAM for
        // a code of 3 or more.
        eRecoveryMode corbaObjects = eRecoveryMode.from_int(coreObjects.value());
        
        return corbaObjects;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[] convert(eRecoveryMode[] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[] coreObjects ;
        // A null array yields an empty array, never null.
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[0];
        }
        else {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[corbaObjects.length];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[][] convert(eRecoveryMode[][] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[][] coreObjects ;
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[0][];
        }
        else {
            // The one-dimensional overload turns a null inner row into an empty row; for example
            // {null, {AUTO}} becomes {{}, {AUTO}}.
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[corbaObjects.length][];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }
    
    public static eRecoveryMode[] convert(com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[] coreObjects) {
        eRecoveryMode[] corbaObjects ;
        if (null == coreObjects) {
            corbaObjects = new eRecoveryMode[0];
        }
        else {
            corbaObjects = new eRecoveryMode[coreObjects.length];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }

    public static eRecoveryMode[][] convert(com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[][] coreObjects) {
        eRecoveryMode[][] corbaObjects ;
        if (null == coreObjects) {
            corbaObjects = new eRecoveryMode[0][];
        }
        else {
            corbaObjects = new eRecoveryMode[coreObjects.length][];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }
    
    
}
