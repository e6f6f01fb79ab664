/*
 * Converts between the CORBA VImportInfoHolder in this package and the core.boimport holder of the
 * same name, in both directions and for single objects, arrays and two-dimensional arrays. A
 * single conversion builds a new holder and passes the held value through VImportInfoConvertor.
 * Array overloads call the single form for each element, and the 2-D overloads call the array form
 * for each row.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class VImportInfoHolderConvertor {

    /**
     * A null holder maps to null; otherwise the new core holder's value is the
     * VImportInfoConvertor result, which is itself null when the held value is null.
     */
    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder convert(VImportInfoHolder idlObject)
    {
        com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder javaObject = null;
        if (idlObject != null) {
            javaObject = new com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder();
            javaObject.value = VImportInfoConvertor.convert(idlObject.value);
        }

        return javaObject;
    }

    public static VImportInfoHolder convert(com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder javaObject)
    {
        VImportInfoHolder idlObject = null;
        if (javaObject != null) {
            idlObject = new VImportInfoHolder();
            idlObject.value = VImportInfoConvertor.convert(javaObject.value);
        }

        return idlObject;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[] convert(VImportInfoHolder[] idlObjects)
    {
    	com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[] javaObjects;
    	// A null array yields an empty array rather than null, while null elements keep their
    	// position as null.
    	if (idlObjects == null) {
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[0];
    	} else {
    		// Length and order are preserved; for example, [h0, null] becomes [c0, null].
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[idlObjects.length];
    		for (int i=0; i<idlObjects.length; i++) {
    			javaObjects[i] = convert(idlObjects[i]);
    		}
    	}

        return javaObjects;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[][] convert(VImportInfoHolder[][] idlObjects)
    {
    	com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[][] javaObjects;
    	if (idlObjects == null) {
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[0][];
    	} else {
    		// Only the outer dimension is allocated here, and rows are converted by the
    		// one-dimensional overload, so a null row becomes a zero-length array.
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[idlObjects.length][];
    		for (int i=0; i<idlObjects.length; i++) {
    			javaObjects[i] = convert(idlObjects[i]);
    		}
    	}

        return javaObjects;
    }

    /**
     * Mirrors the CORBA-to-core array conversion: a null array gives an empty array, and null
     * elements stay null.
     */
    public static VImportInfoHolder[] convert(com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[] javaObjects)
    {
    	VImportInfoHolder[] idlObjects;
    	if (javaObjects == null) {
    		idlObjects = new VImportInfoHolder[0];
    	} else {
    		idlObjects = new VImportInfoHolder[javaObjects.length];
    		for (int i=0; i<javaObjects.length; i++) {
    			idlObjects[i] = convert(javaObjects[i]);
    		}
    	}

        return idlObjects;
    }

    public static VImportInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.boimport.VImportInfoHolder[][] javaObjects)
    {
    	VImportInfoHolder[][] idlObjects;
    	if (javaObjects == null) {
    		idlObjects = new VImportInfoHolder[0][];
    	} else {
    		// As in the other direction, each null row becomes a zero-length row.
    		idlObjects = new VImportInfoHolder[javaObjects.length][];
    		for (int i=0; i<javaObjects.length; i++) {
    			idlObjects[i] = convert(javaObjects[i]);
    		}
    	}

        return idlObjects;
    }

}
