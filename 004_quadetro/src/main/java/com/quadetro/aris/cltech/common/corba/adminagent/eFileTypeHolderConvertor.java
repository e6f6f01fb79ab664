/*
 * Copies eFileTypeHolder objects between the CORBA package and the core adminagent package, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each array overload
 * builds a new array of the same length and fills it by calling the overload one dimension lower.
 * All the work therefore ends in the two single-holder methods, which create a fresh holder and
 * pass its value through eFileTypeConvertor.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eFileTypeHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder convert(eFileTypeHolder corbaObjects) {
        // A null holder maps to null rather than to an empty holder, so null elements inside an
        // array stay null in the result.
        if (null == corbaObjects) return null;
        
        com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder();
        // Only the value field is carried over, and the returned holder is a new object separate
        // from the input.
        coreObjects.value = eFileTypeConvertor.convert(corbaObjects.value);
        
        return coreObjects;
    }

    public static eFileTypeHolder convert(com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder coreObjects) {
        if (null == coreObjects) return null;
        
        eFileTypeHolder corbaObjects = new eFileTypeHolder();
        corbaObjects.value = eFileTypeConvertor.convert(coreObjects.value);
        
        return corbaObjects;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[] convert(eFileTypeHolder[] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[] coreObjects ;
        // A null array becomes an empty array, never null, so callers can loop over the result
        // without a null check.
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[0];
        }
        else {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[corbaObjects.length];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[][] convert(eFileTypeHolder[][] corbaObjects) {
        com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[][] coreObjects ;
        if (null == corbaObjects) {
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[0][];
        }
        else {
            // Rows are filled by the one-dimensional overload, so a null row comes back as an
            // empty row rather than null; for example {null, {h}} becomes {{}, {h'}}.
            coreObjects = new com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[corbaObjects.length][];
            for (int i=0; i<corbaObjects.length; i++) {
                coreObjects[i] = convert(corbaObjects[i]);
            }
        }
        return coreObjects;

    }
    
    public static eFileTypeHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[] coreObjects) {
        eFileTypeHolder[] corbaObjects ;
        if (null == coreObjects) {
            corbaObjects = new eFileTypeHolder[0];
        }
        else {
            corbaObjects = new eFileTypeHolder[coreObjects.length];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }

    public static eFileTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.eFileTypeHolder[][] coreObjects) {
        eFileTypeHolder[][] corbaObjects ;
        // The same rule holds in this direction: a null outer array gives a zero-length array, and
        // each null row gives an empty row.
        if (null == coreObjects) {
            corbaObjects = new eFileTypeHolder[0][];
        }
        else {
            corbaObjects = new eFileTypeHolder[coreObjects.length][];
            for (int i=0; i<coreObjects.length; i++) {
                corbaObjects[i] = convert(coreObjects[i]);
            }
        }
        return corbaObjects;

    }
    
    
}
