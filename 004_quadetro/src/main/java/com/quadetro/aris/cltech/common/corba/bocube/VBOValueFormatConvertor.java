/*
 * Converts VBOValueFormat between this package and the core package in both directions, for single
 * objects, arrays and two-dimensional arrays. Scalar and string fields are assigned directly, so
 * both objects share the same String instances, while the ranges array goes through
 * VBOValueRangeConvertor because its element type differs between the packages. The array
 * overloads call the single-object overloads for each element; a null object maps to null and a
 * null array to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOValueFormatConvertor {

    /**
     * Sets all eleven fields. A field added to both struct types must also be added here and in
     * the reverse overload, or it is left at its default without any error.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat convert(VBOValueFormat foreignObject) {

        if (foreignObject == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat out = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat();

        out.m_id = foreignObject.m_id;
        out.m_sName = foreignObject.m_sName;
        // Each bound and its flag are passed through unchanged, so a format with m_bHasMax false
        // still carries whatever value m_max held.
        out.m_baseType = foreignObject.m_baseType;
        out.m_max = foreignObject.m_max;
        out.m_bHasMax = foreignObject.m_bHasMax;
        out.m_min = foreignObject.m_min;
        out.m_bHasMin = foreignObject.m_bHasMin;
        out.m_dispAccuracy = foreignObject.m_dispAccuracy;
        out.m_pattern = foreignObject.m_pattern;
        // The ranges are converted as one array; VBOValueRangeConvertor decides how a null ranges
        // array is handled.
        out.m_ranges = VBOValueRangeConvertor.convert(foreignObject.m_ranges);
        out.m_RangeMode = foreignObject.m_RangeMode;

        return out;
    }

    public static VBOValueFormat convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat nativObject) {

        if (nativObject == null) {
            return null;
        }

        VBOValueFormat out = new VBOValueFormat();

        out.m_id = nativObject.m_id;
        out.m_sName = nativObject.m_sName;
        out.m_baseType = nativObject.m_baseType;
        out.m_max = nativObject.m_max;
        out.m_bHasMax = nativObject.m_bHasMax;
        out.m_min = nativObject.m_min;
        out.m_bHasMin = nativObject.m_bHasMin;
        out.m_dispAccuracy = nativObject.m_dispAccuracy;
        out.m_pattern = nativObject.m_pattern;
        out.m_ranges = VBOValueRangeConvertor.convert(nativObject.m_ranges);
        out.m_RangeMode = nativObject.m_RangeMode;

        return out;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[] convert(
            VBOValueFormat[] foreignObjects) {

        if (foreignObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[0];
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[] out = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[foreignObjects.length];

        for (int i = 0; i < foreignObjects.length; i++) {
            out[i] = convert(foreignObjects[i]);
        }

        return out;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row becomes an empty row of length
     * 0 rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[][] convert(
            VBOValueFormat[][] foreignObjects) {

        if (foreignObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[0][];
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[][] out = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[foreignObjects.length][];

        for (int i = 0; i < foreignObjects.length; i++) {
            out[i] = convert(foreignObjects[i]);
        }

        return out;
    }

    /**
     * Example: an input of length 2 holding one format and one null gives a new array of length 2
     * holding the converted format and null.
     */
    public static VBOValueFormat[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[] nativObjects) {

        if (nativObjects == null) {
            return new VBOValueFormat[0];
        }

        VBOValueFormat[] out = new VBOValueFormat[nativObjects.length];

        for (int i = 0; i < nativObjects.length; i++) {
            out[i] = convert(nativObjects[i]);
        }

        return out;
    }

    public static VBOValueFormat[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[][] nativObjects) {

        if (nativObjects == null) {
            return new VBOValueFormat[0][];
        }

        VBOValueFormat[][] out = new VBOValueFormat[nativObjects.length][];

        for (int i = 0; i < nativObjects.length; i++) {
            out[i] = convert(nativObjects[i]);
        }

        return out;
    }
}
