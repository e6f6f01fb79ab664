/*
 * Translates the initial-values struct between this CORBA package and the same-named class in the
 * core modelgeneration package, in both directions, for single objects, arrays and two-dimensional
 * arrays. Primitive fields are assigned one to one. The template GUID is the one member passed
 * through VGUIDConvertor, because each side has its own GUID class. Array overloads delegate per
 * element to the single-object overloads.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VModelInitialValuesConvertor
{
	public static VModelInitialValues convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues from)
	{
		// Null in gives null out, whereas the array overloads return an empty array for null.
		if (from == null) return null;
		VModelInitialValues to = new VModelInitialValues(); 
		// When the struct gains a member, it must be added in both convert directions. A member
		// left out here keeps its Java default on the other side.
		to.m_iFlags = from.m_iFlags;
		to.m_shScale = from.m_shScale;
		to.m_shPrintScale = from.m_shPrintScale;
		to.m_shGridSize = from.m_shGridSize;
		to.m_iBackGroundColor = from.m_iBackGroundColor;
		to.m_iAttrHandling = from.m_iAttrHandling;
		to.m_iArcRadius = from.m_iArcRadius;
		to.m_iCurveRadius = from.m_iCurveRadius;
		to.m_setTemplate = from.m_setTemplate;
		// The GUID goes through its own convertor because the two packages use different GUID
		// classes.
		to.m_templateGUID = VGUIDConvertor.convert(from.m_templateGUID);
		return to;
	 }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues convert(VModelInitialValues from)
    {
        if (from == null) return null;
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues();
        to.m_iFlags = from.m_iFlags;
        to.m_shScale = from.m_shScale;
        to.m_shPrintScale = from.m_shPrintScale;
        to.m_shGridSize = from.m_shGridSize;
        to.m_iBackGroundColor = from.m_iBackGroundColor;
        to.m_iAttrHandling = from.m_iAttrHandling;
        to.m_iArcRadius = from.m_iArcRadius;
        to.m_iCurveRadius = from.m_iCurveRadius;
        to.m_setTemplate = from.m_setTemplate;
        // Same GUID conversion as the opposite direction, so a round trip passes the GUID through
        // VGUIDConvertor twice.
        to.m_templateGUID = VGUIDConvertor.convert(from.m_templateGUID);
        return to;
     }
    public static VModelInitialValues[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[] from)
    {
        // A null array gives length 0. A null element stays null through the single-object
        // overload.
        if (from == null) return new VModelInitialValues[0];
        VModelInitialValues[] to = new VModelInitialValues[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static VModelInitialValues[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[][] from)
    {
        // Each row uses the one-dimensional overload, so a null row turns into an empty row. For
        // example, {{v, null}, null} becomes {{v', null}, {}}.
        if (from == null) return new VModelInitialValues[0][];
        VModelInitialValues[][] to = new VModelInitialValues[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[] convert(VModelInitialValues[] from)
    {
        // Same null rules as the other direction.
        if (from == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[0];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[] to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[][] convert(VModelInitialValues[][] from)
    {
        // Null rows become empty rows here too, since each row goes through the one-dimensional
        // overload.
        if (from == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[0][];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[][] to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    
        
}
