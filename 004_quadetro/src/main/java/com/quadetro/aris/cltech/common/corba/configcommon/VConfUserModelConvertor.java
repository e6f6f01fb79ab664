/*
 * Converts VConfUserModel in both directions between this package's IDL struct and the core
 * configcommon class of the same name. It covers single objects and one- and two-dimensional
 * arrays. The single-object overloads copy both int type numbers as they are and pass m_guid to
 * VGUIDConvertor. The array overloads loop and call the next lower overload for each element. Null
 * objects map to null, and null arrays map to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VConfUserModelConvertor
{
    /**
     * Creates a new core object; only the GUID needs a convertor call, since the ints are copied
     * directly.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel convert(VConfUserModel from)
    {
        if (from == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel();
        to.m_nNewModelTypeNum = from.m_nNewModelTypeNum;
        to.m_nRefModelTypeNum = from.m_nRefModelTypeNum;
        to.m_guid = VGUIDConvertor.convert(from.m_guid);
        return to;
    }

    /**
     * Reverse mapping with identical fields; a field added to either struct must be added to both
     * single-object overloads.
     */
    public static VConfUserModel convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel from)
    {
        if (from == null) {
            return null;
        }

        VConfUserModel to = new VConfUserModel();
        to.m_nNewModelTypeNum = from.m_nNewModelTypeNum;
        to.m_nRefModelTypeNum = from.m_nRefModelTypeNum;
        to.m_guid = VGUIDConvertor.convert(from.m_guid);
        return to;
    }

    /**
     * Never returns null: a null input gives an empty array, and a null element stays null via the
     * single-object overload.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[] convert(VConfUserModel[] from)
    {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[] to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[from.length];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[][] convert(VConfUserModel[][] from)
    {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[0][];
        }

        // Only the outer array is created here; rows come from the one-dimensional overload, e.g.
        // {{m}, null} becomes rows of length 1 and 0.
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[][] to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[from.length][];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    /**
     * Core-to-corba counterpart of the one-dimensional overload, with the same empty-array result
     * for null.
     */
    public static VConfUserModel[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[] from)
    {
        if (from == null) {
            return new VConfUserModel[0];
        }

        VConfUserModel[] to = new VConfUserModel[from.length];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    /**
     * Mirrors the corba-to-core two-dimensional overload, including the conversion of null rows
     * into empty rows.
     */
    public static VConfUserModel[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[][] from)
    {
        if (from == null) {
            return new VConfUserModel[0][];
        }

        VConfUserModel[][] to = new VConfUserModel[from.length][];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }
}
