/*
 * Copies VConfNameStruct values between the CORBA type in this package and the core type, in both
 * directions, field by field. The four fields are assigned directly, so the name string reference
 * is shared between source and copy while the numeric fields are copied by value. Array overloads
 * call the single-value overload for each element, and two-dimensional overloads call the
 * one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * VConfNameStruct converter.
 *
 */
public class VConfNameStructConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct convert(
            VConfNameStruct vconfNameStruct) {
        // Null maps to null here, unlike the array overloads below, which turn a null array into
        // an empty one.
        if (vconfNameStruct == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct coreVConfNameStruct =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct();

        // All four fields must be copied here and in the reverse overload; a field added to both
        // struct types but not listed here would silently keep its default, such as 0 or null.
        coreVConfNameStruct.m_lItemKind = vconfNameStruct.m_lItemKind;
        coreVConfNameStruct.m_lItemTypeNum = vconfNameStruct.m_lItemTypeNum;
        coreVConfNameStruct.m_lLocaleID = vconfNameStruct.m_lLocaleID;
        coreVConfNameStruct.m_sName = vconfNameStruct.m_sName;

        return coreVConfNameStruct;
    }

    public static VConfNameStruct convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct coreVConfNameStruct) {
        if (coreVConfNameStruct == null) {
            return null;
        }

        VConfNameStruct vconfNameStruct = new VConfNameStruct();

        vconfNameStruct.m_lItemKind = coreVConfNameStruct.m_lItemKind;
        vconfNameStruct.m_lItemTypeNum = coreVConfNameStruct.m_lItemTypeNum;
        vconfNameStruct.m_lLocaleID = coreVConfNameStruct.m_lLocaleID;
        vconfNameStruct.m_sName = coreVConfNameStruct.m_sName;

        return vconfNameStruct;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[] convert(
            VConfNameStruct[] vconfNameStructs) {
        // An empty array is returned for null input, so callers can loop over the result without a
        // null check; null elements still map to null entries.
        if (vconfNameStructs == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[] coreVConfNameStructs =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[vconfNameStructs.length];

        for (int i = 0; i < vconfNameStructs.length; i++) {
            coreVConfNameStructs[i] = convert(vconfNameStructs[i]);
        }

        return coreVConfNameStructs;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[][] convert(
            VConfNameStruct[][] vconfNameStructs) {
        if (vconfNameStructs == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[0][];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[][] coreVConfNameStructs =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[vconfNameStructs.length][];

        // Each row is converted independently; a null row comes back as a zero-length row, so the
        // outer length is always preserved, e.g. 3 rows in gives 3 rows out.
        for (int i = 0; i < vconfNameStructs.length; i++) {
            coreVConfNameStructs[i] = convert(vconfNameStructs[i]);
        }

        return coreVConfNameStructs;
    }

    public static VConfNameStruct[] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[] coreVConfNameStructs) {
        if (coreVConfNameStructs == null) {
            return new VConfNameStruct[0];
        }

        VConfNameStruct[] vconfNameStructs = new VConfNameStruct[coreVConfNameStructs.length];

        for (int i = 0; i < coreVConfNameStructs.length; i++) {
            vconfNameStructs[i] = convert(coreVConfNameStructs[i]);
        }

        return vconfNameStructs;
    }

    public static VConfNameStruct[][] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[][] coreVConfNameStructs) {
        if (coreVConfNameStructs == null) {
            return new VConfNameStruct[0][];
        }

        VConfNameStruct[][] vconfNameStructs = new VConfNameStruct[coreVConfNameStructs.length][];

        for (int i = 0; i < coreVConfNameStructs.length; i++) {
            vconfNameStructs[i] = convert(coreVConfNameStructs[i]);
        }

        return vconfNameStructs;
    }
}
