/*
 * Converts VImportInfo between the CORBA struct in this package and the core.boimport class of the
 * same name, in both directions and for single objects, arrays and two-dimensional arrays. A
 * single conversion copies the file string, the extra-infos array reference and the boolean as
 * they are, and passes the sheet id, group and strategy through their own converters. Array
 * overloads delegate element by element, and the 2-D overloads delegate row by row.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class VImportInfoConvertor {

    /**
     * A null input gives null; otherwise a new core object is filled field by field.
     */
    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfo convert(VImportInfo idlObject)
    {
        com.quadetro.aris.cltech.common.core.boimport.VImportInfo javaObject = null;
        if (idlObject != null) {
            javaObject = new com.quadetro.aris.cltech.common.core.boimport.VImportInfo();
            javaObject.m_sXMLFile = idlObject.m_sXMLFile;
            // The nested node id and group item are rebuilt by their converters, so what they
            // return decides these fields.
            javaObject.m_sheetId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(idlObject.m_sheetId);
            javaObject.m_group = VBOItemConvertor.convert(idlObject.m_group);
            // The String array is shared rather than copied, so changing its elements on one side
            // shows on the other.
            javaObject.m_extraInfos = idlObject.m_extraInfos;
            javaObject.m_isValue = idlObject.m_isValue;
            javaObject.m_cmStrategy = eCMStrategyConvertor.convert(idlObject.m_cmStrategy);
        }

        return javaObject;
    }

    /**
     * Mirror of the CORBA-to-core conversion, with the same sharing of m_extraInfos.
     */
    public static VImportInfo convert(com.quadetro.aris.cltech.common.core.boimport.VImportInfo javaObject)
    {
        VImportInfo idlObject = null;
        if (javaObject != null) {
            idlObject = new VImportInfo();
            idlObject.m_sXMLFile = javaObject.m_sXMLFile;
            idlObject.m_sheetId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(javaObject.m_sheetId);
            idlObject.m_group = VBOItemConvertor.convert(javaObject.m_group);
            // Same shared array reference as in the reverse conversion.
            idlObject.m_extraInfos = javaObject.m_extraInfos;
            idlObject.m_isValue = javaObject.m_isValue;
            idlObject.m_cmStrategy = eCMStrategyConvertor.convert(javaObject.m_cmStrategy);
        }

        return idlObject;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfo[] convert(VImportInfo[] idlObjects)
    {
    	com.quadetro.aris.cltech.common.core.boimport.VImportInfo[] javaObjects;
    	// A null array yields an empty array, while null elements inside a non-null array stay
    	// null.
    	if (idlObjects == null) {
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VImportInfo[0];
    	} else {
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VImportInfo[idlObjects.length];
    		for (int i=0; i<idlObjects.length; i++) {
    			javaObjects[i] = convert(idlObjects[i]);
    		}
    	}

        return javaObjects;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfo[][] convert(VImportInfo[][] idlObjects)
    {
    	com.quadetro.aris.cltech.common.core.boimport.VImportInfo[][] javaObjects;
    	if (idlObjects == null) {
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VImportInfo[0][];
    	} else {
    		// Only rows are allocated here, and each row is converted by the one-dimensional
    		// overload, so a null row becomes a zero-length array.
    		javaObjects = new com.quadetro.aris.cltech.common.core.boimport.VImportInfo[idlObjects.length][];
    		for (int i=0; i<idlObjects.length; i++) {
    			javaObjects[i] = convert(idlObjects[i]);
    		}
    	}

        return javaObjects;
    }

    public static VImportInfo[] convert(com.quadetro.aris.cltech.common.core.boimport.VImportInfo[] javaObjects)
    {
    	VImportInfo[] idlObjects;
    	// As in the other direction, a null array becomes empty and null elements map to null.
    	if (javaObjects == null) {
    		idlObjects = new VImportInfo[0];
    	} else {
    		idlObjects = new VImportInfo[javaObjects.length];
    		for (int i=0; i<javaObjects.length; i++) {
    			idlObjects[i] = convert(javaObjects[i]);
    		}
    	}

        return idlObjects;
    }

    public static VImportInfo[][] convert(com.quadetro.aris.cltech.common.core.boimport.VImportInfo[][] javaObjects)
    {
    	VImportInfo[][] idlObjects;
    	if (javaObjects == null) {
    		// A null row turns into a zero-length row, matching the reverse 2-D conversion.
    		idlObjects = new VImportInfo[0][];
    	} else {
    		idlObjects = new VImportInfo[javaObjects.length][];
    		for (int i=0; i<javaObjects.length; i++) {
    			idlObjects[i] = convert(javaObjects[i]);
    		}
    	}

        return idlObjects;
    }

}
