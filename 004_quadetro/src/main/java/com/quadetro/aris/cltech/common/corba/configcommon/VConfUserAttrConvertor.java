/*
 * Copies the two integer attribute numbers between the CORBA and core forms of the user attribute.
 * It works in both directions, for single objects, arrays and two-dimensional arrays. The
 * single-object overloads create a new target and copy both int fields by value, so the result
 * shares no state with the input. The array overloads size the result to the input's length and
 * convert each element through the overload matching its static type. A null array becomes an
 * empty array, while a null element stays null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Java convertor class : VConfUserAttr
 * 
 */

public class VConfUserAttrConvertor {

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr instance) {
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr result;
        // Null input gives null, which lets null array elements pass through unchanged.
        if (instance == null)
            return null;
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr();
        // This is plain int assignment: values such as 7 and 3 arrive unchanged, with no range
        // check or mapping.
        result.m_lAttrTypeNum = instance.m_lAttrTypeNum;
        result.m_lAttrGroupTypeNum = instance.m_lAttrGroupTypeNum;
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr instance) {
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr result;
        if (instance == null)
            return null;
        // Instantiates the result class
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr();
        // Convert the object to corba type
        result.m_lAttrTypeNum = instance.m_lAttrTypeNum;
        // This direction mirrors the one above field for field, so a round trip returns equal
        // values.
        result.m_lAttrGroupTypeNum = instance.m_lAttrGroupTypeNum;
        return result;
    }

    // / ARRAY 2 DIRECTION

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[] convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[] instance) {
        int j;
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[0];
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[instance.length];
        for (j = 0; j < instance.length; j++) {
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[][] convert(
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[][] instance) {
        int j;
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[][] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[0][];
        result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[instance.length][];
        for (j = 0; j < instance.length; j++) {
            // Rows use the one-dimensional overload, so a null row becomes an empty row: {null,
            // {a}} converts to {[], {a'}}.
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[] instance) {
        int j;
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[0];
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[instance.length];
        for (j = 0; j < instance.length; j++) {
            result[j] = convert(instance[j]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[][] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[][] instance) {
        int j;
        com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[][] result;
        if (instance == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[0][];
        result = new com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[instance.length][];
        for (j = 0; j < instance.length; j++) {
            // A null row again becomes a zero-length CORBA array here, so the outer array never
            // holds null rows after conversion.
            result[j] = convert(instance[j]);
        }
        return result;
    }
}
