/*
 * Converts user-defined attributes between the CORBA and core configcommon packages, in both
 * directions and for single objects, arrays and two-dimensional arrays. The single-object
 * overloads copy the four int fields directly and hand the GUID, the value list and the name list
 * to their own convertors. How deeply the result is copied therefore depends on those convertors.
 * Array overloads size the result to the input length and call back into these overloads by the
 * element's static type. Null arrays become empty arrays, and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

/**
 * Java convertor class : VConfUserDefAttr
 * 
 */

public class VConfUserDefAttrConvertor {

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr instance) {
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr result;
        // Null in gives null out; the array overloads rely on this to keep null elements.
        if (instance == null)
            return null;
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr();
        result.m_lAttrTypeNum = instance.m_lAttrTypeNum;
        result.m_lAttrGroupTypeNum = instance.m_lAttrGroupTypeNum;
        result.m_lRefAttrTypeNum = instance.m_lRefAttrTypeNum;
        result.m_lMaxValueIndex = instance.m_lMaxValueIndex;
        // Nested parts go through their own convertors; a null GUID or list field is handled by
        // those and is not checked here.
        result.m_guid = VGUIDConvertor.convert(instance.m_guid);
        // Values and names are converted whole, keeping element order. m_lMaxValueIndex is copied
        // as is and is not recomputed from the new m_Values length.
        result.m_Values = VConfUserDefAttrValueConvertor.convert(instance.m_Values);
        result.m_lstNames = VConfNameStructConvertor.convert(instance.m_lstNames);
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr instance) {
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr result;
        if (instance == null)
            return null;
        // Instantiates the result class
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr();
        // Convert the object to corba type
        result.m_lAttrTypeNum = instance.m_lAttrTypeNum;
        result.m_lAttrGroupTypeNum = instance.m_lAttrGroupTypeNum;
        result.m_lRefAttrTypeNum = instance.m_lRefAttrTypeNum;
        result.m_lMaxValueIndex = instance.m_lMaxValueIndex;
        // This mirrors the field mapping above, so a round trip carries all seven fields across.
        result.m_guid = VGUIDConvertor.convert(instance.m_guid);
        result.m_Values = VConfUserDefAttrValueConvertor.convert(instance.m_Values);
        result.m_lstNames = VConfNameStructConvertor.convert(instance.m_lstNames);
        return result;
    }

    // / ARRAY 2 DIRECTION

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[] convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[] instance) {
        int j;
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[0];
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[instance.length];
        for (j = 0; j < instance.length; j++) {
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[][] convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[][] instance) {
        int j;
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[][] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[0][];
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[instance.length][];
        for (j = 0; j < instance.length; j++) {
            // Rows use the one-dimensional overload, so a null row becomes an empty row: {null,
            // {a}} yields {[], {a'}}.
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[] instance) {
        int j;
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[0];
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[instance.length];
        for (j = 0; j < instance.length; j++) {
            // Each element resolves to the single core-to-CORBA overload above.
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[][] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[][] instance) {
        int j;
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[][] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[0][];
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserDefAttr[instance.length][];
        for (j = 0; j < instance.length; j++) {
            // Null rows become zero-length CORBA arrays here too.
            result[j] = convert(instance[j]);
        }
        return result;
    }
}
