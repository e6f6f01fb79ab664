/*
 * Converts between the CORBA VBONodeListHolder in this package and the core.boimport holder of the
 * same name, in both directions and for single objects, arrays and two-dimensional arrays. A
 * single conversion builds a new holder and passes the held array through VBONodeConvertor. Array
 * overloads call the single form for each element, and the 2-D overloads call the array form for
 * each row.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class VBONodeListHolderConvertor {

    /**
     * A null holder maps to null. Otherwise the new core holder's value is whatever
     * VBONodeConvertor returns for the CORBA value.
     */
    public static com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder convert(VBONodeListHolder idlObject)
    {
        com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder javaObject = null;
        if (idlObject != null) {
            javaObject = new com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder();
            javaObject.value = VBONodeConvertor.convert(idlObject.value);
        }

        return javaObject;
    }

    public static VBONodeListHolder convert(com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder javaObject)
    {
        VBONodeListHolder idlObject = null;
        if (javaObject != null) {
            idlObject = new VBONodeListHolder();
            idlObject.value = VBONodeConvertor.convert(javaObject.value);
        }

        return idlObject;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[] convert(VBONodeListHolder[] idlObjects)
    {
    	com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[] javaObjects;
    	// A null array yields an empty array rather than null, while a null element inside a
    	// non-null array stays null through the single-object convert.
    	if (idlObjects == null) {
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[0];
    	} else {
    		// The output keeps the input's length and index order; for example, [h0, null, h2]
    		// becomes [c0, null, c2].
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[idlObjects.length];
    		for (int i=0; i<idlObjects.length; i++) {
    			javaObjects[i] = convert(idlObjects[i]);
    		}
    	}

        return javaObjects;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[][] convert(VBONodeListHolder[][] idlObjects)
    {
    	com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[][] javaObjects;
    	if (idlObjects == null) {
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[0][];
    	} else {
    		// Only the outer dimension is allocated here, and each row is filled by the
    		// one-dimensional overload, so a null row becomes a zero-length array rather than
    		// null.
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[idlObjects.length][];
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
    public static VBONodeListHolder[] convert(com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[] javaObjects)
    {
    	VBONodeListHolder[] idlObjects;
    	if (javaObjects == null) {
    		idlObjects = new VBONodeListHolder[0];
    	} else {
    		idlObjects = new VBONodeListHolder[javaObjects.length];
    		for (int i=0; i<javaObjects.length; i++) {
    			idlObjects[i] = convert(javaObjects[i]);
    		}
    	}

        return idlObjects;
    }

    public static VBONodeListHolder[][] convert(com.quadetro.aris.cltech.common.core.boimport.VBONodeListHolder[][] javaObjects)
    {
    	VBONodeListHolder[][] idlObjects;
    	if (javaObjects == null) {
    		idlObjects = new VBONodeListHolder[0][];
    	} else {
    		// As in the other direction, a null row turns into a zero-length row.
    		idlObjects = new VBONodeListHolder[javaObjects.length][];
    		for (int i=0; i<javaObjects.length; i++) {
    			idlObjects[i] = convert(javaObjects[i]);
    		}
    	}

        return idlObjects;
    }

}
