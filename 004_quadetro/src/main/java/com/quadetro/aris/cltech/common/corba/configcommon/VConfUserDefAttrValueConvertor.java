/*
 * Converts VConfUserDefAttrValue in both directions between this package's IDL struct and the core
 * configcommon class of the same name. It covers single objects and one- and two-dimensional
 * arrays. The single-object overloads copy the two int fields directly and pass m_guid and
 * m_ValueNames to VGUIDConvertor and VConfNameStructConvertor. The array overloads loop and call
 * the next lower overload for each element. Null objects map to null and null arrays to empty
 * arrays. VConfUserDefAttrHolderConvertor relies on the single-object overloads for its wrapped
 * value.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VConfUserDefAttrValueConvertor
{
    /**
     * Builds a new core object field by field; the ints need no conversion, while the nested GUID
     * and name list each go through their own convertor.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue convert(VConfUserDefAttrValue from)
    {
        if (from == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue();
        to.m_nOrderNum = from.m_nOrderNum;
        to.m_nTypeNum = from.m_nTypeNum;
        to.m_guid = VGUIDConvertor.convert(from.m_guid);
        // The name list goes through VConfNameStructConvertor's array overload, so its result
        // follows that class's rules for null and empty input.
        to.m_ValueNames = VConfNameStructConvertor.convert(from.m_ValueNames);
        return to;
    }

    /**
     * Reverse direction with the identical field mapping; keep both single-object overloads in
     * step when a field is added to either struct.
     */
    public static VConfUserDefAttrValue convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue from)
    {
        if (from == null) {
            return null;
        }

        VConfUserDefAttrValue to = new VConfUserDefAttrValue();
        to.m_nOrderNum = from.m_nOrderNum;
        to.m_nTypeNum = from.m_nTypeNum;
        to.m_guid = VGUIDConvertor.convert(from.m_guid);
        to.m_ValueNames = VConfNameStructConvertor.convert(from.m_ValueNames);
        return to;
    }

    /**
     * Null in gives a zero-length array out; each element passes through the single-object
     * overload, so a null entry stays null.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[] convert(VConfUserDefAttrValue[] from)
    {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[] to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[from.length];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[][] convert(VConfUserDefAttrValue[][] from)
    {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[0][];
        }

        // Only the outer array is sized here; each row comes from the one-dimensional overload, so
        // a null row becomes an empty row, e.g. {{v}, null} yields rows of length 1 and 0.
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[][] to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[from.length][];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    /**
     * Core-to-corba counterpart of the one-dimensional overload above, with the same empty-array
     * rule.
     */
    public static VConfUserDefAttrValue[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[] from)
    {
        if (from == null) {
            return new VConfUserDefAttrValue[0];
        }

        VConfUserDefAttrValue[] to = new VConfUserDefAttrValue[from.length];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    /**
     * Mirrors the corba-to-core two-dimensional overload, including turning null rows into empty
     * rows.
     */
    public static VConfUserDefAttrValue[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[][] from)
    {
        if (from == null) {
            return new VConfUserDefAttrValue[0][];
        }

        VConfUserDefAttrValue[][] to = new VConfUserDefAttrValue[from.length][];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }
}
