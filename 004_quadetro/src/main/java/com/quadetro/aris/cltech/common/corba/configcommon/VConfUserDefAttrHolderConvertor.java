/*
 * Converts VConfUserDefAttrHolder objects in both directions between this package's class and the
 * core configcommon class of the same name. It handles single objects and one- and two-dimensional
 * arrays. Each array overload loops over its input and calls the next lower overload for each
 * element, so a two-dimensional call passes through the one-dimensional overload down to the
 * single-object overload. That overload hands the wrapped value to VConfUserDefAttrConvertor. A
 * null object maps to null, but a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfUserDefAttrHolderConvertor
{
    /**
     * Corba-to-core direction: null gives null; otherwise a new core holder whose value is
     * whatever VConfUserDefAttrConvertor returns for the wrapped value.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder convert(VConfUserDefAttrHolder from)
    {
        if (from == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder();
        to.value = VConfUserDefAttrConvertor.convert(from.value);
        return to;
    }

    /**
     * Core-to-corba mirror of the overload above, with the same null rule; the array loops below
     * resolve to one of these two per element.
     */
    public static VConfUserDefAttrHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder from)
    {
        if (from == null) {
            return null;
        }

        VConfUserDefAttrHolder to = new VConfUserDefAttrHolder();
        to.value = VConfUserDefAttrConvertor.convert(from.value);
        return to;
    }

    /**
     * A null array yields an empty array, never null, so callers can loop without a check; null
     * elements stay null, e.g. {h, null} becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[] convert(VConfUserDefAttrHolder[] from)
    {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[] to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[from.length];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[][] convert(VConfUserDefAttrHolder[][] from)
    {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[0][];
        }

        // Only the outer dimension is allocated here; rows come from the one-dimensional overload,
        // so a null row turns into an empty row, e.g. {{h}, null} gives rows of length 1 and 0.
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[][] to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[from.length][];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    /**
     * Same shape as the corba-to-core array overload, targeting this package's holder type.
     */
    public static VConfUserDefAttrHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[] from)
    {
        if (from == null) {
            return new VConfUserDefAttrHolder[0];
        }

        VConfUserDefAttrHolder[] to = new VConfUserDefAttrHolder[from.length];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    /**
     * Nulls handled as in the other two-dimensional overload: outer null gives an empty array,
     * inner null rows give empty rows.
     */
    public static VConfUserDefAttrHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrHolder[][] from)
    {
        if (from == null) {
            return new VConfUserDefAttrHolder[0][];
        }

        VConfUserDefAttrHolder[][] to = new VConfUserDefAttrHolder[from.length][];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }
}
