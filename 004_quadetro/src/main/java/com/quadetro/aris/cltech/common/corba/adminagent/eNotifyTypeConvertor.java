/*
 * Maps eNotifyType between the CORBA and core adminagent packages by its integer code, for single
 * values, arrays and two-dimensional arrays, in both directions. Array overloads allocate a result
 * of the same length and delegate each element to the overload one dimension lower, so every
 * element ends at one of the two single-value methods.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eNotifyTypeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyType convert(eNotifyType corbaObjects) {
        // Null maps to null, so null entries inside an array stay null.
        if (null == corbaObjects) return null;
        
        // The match uses the integer code alone: the CORBA value's code is looked up in the core
        // type, so both sides must number their kinds the same way.
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyType coreObjects = com.quadetro.aris.cltech.common.core.adminagent.eNotifyType.from_int(corbaObjects.value());
        
        return coreObjects;
    }

    public static eNotifyType convert(com.quadetro.aris.cltech.common.core.adminagent.eNotifyType coreObjects) {
        if (null == coreObjects) return null;
        
        // The lookup goes through eNotifyType.from_int, which returns the shared constant for the
        // code and throws BAD_PARAM for a code of 2 or more.
        eNotifyType corbaObjects = eNotifyType.from_int(coreObjects.value());
        
        return corbaObjects;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[] convert(eNotifyType[] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[] coreObjects ;
        // A null array yields an empty array, never null.
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[0];
        }
        else {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[corbaObjects.length];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[][] convert(eNotifyType[][] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[][] coreObjects ;
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[0][];
        }
        else {
            // The one-dimensional overload turns a null inner row into an empty row; for example
            // {null, {ERRORS}} becomes {{}, {ERRORS}}.
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[corbaObjects.length][];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }
    
    public static eNotifyType[] convert(com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[] coreObjects) {
        eNotifyType[] corbaObjects ;
        if (null == coreObjects) {
            corbaObjects = new eNotifyType[0];
        }
        else {
            corbaObjects = new eNotifyType[coreObjects.length];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }

    public static eNotifyType[][] convert(com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[][] coreObjects) {
        eNotifyType[][] corbaObjects ;
        if (null == coreObjects) {
            corbaObjects = new eNotifyType[0][];
        }
        else {
            corbaObjects = new eNotifyType[coreObjects.length][];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }
    
    
}
