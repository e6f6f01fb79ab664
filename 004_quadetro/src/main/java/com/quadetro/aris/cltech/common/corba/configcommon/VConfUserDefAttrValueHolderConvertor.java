/*
 * Converts VConfUserDefAttrValueHolder objects in both directions between this package's holder
 * and the core configcommon holder of the same name. It covers single objects and one- and
 * two-dimensional arrays. Each single-object overload creates a new holder and sets its value
 * through VConfUserDefAttrValueConvertor, which in turn converts the GUID and the name list. The
 * array overloads call the next lower overload for each element. A null holder maps to null, and a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfUserDefAttrValueHolderConvertor
{
    /**
     * Corba-to-core: null gives null; otherwise a fresh core holder whose value comes from
     * VConfUserDefAttrValueConvertor, so a null wrapped value also ends up null.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder convert(VConfUserDefAttrValueHolder from)
    {
        if (from == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder();
        to.value = VConfUserDefAttrValueConvertor.convert(from.value);
        return to;
    }

    /**
     * Core-to-corba mirror with the same null handling; both single-object overloads are the ones
     * the array loops dispatch to.
     */
    public static VConfUserDefAttrValueHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder from)
    {
        if (from == null) {
            return null;
        }

        VConfUserDefAttrValueHolder to = new VConfUserDefAttrValueHolder();
        to.value = VConfUserDefAttrValueConvertor.convert(from.value);
        return to;
    }

    /**
     * A null array becomes a zero-length array rather than null; null entries survive as null,
     * e.g. {h, null} becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[] convert(VConfUserDefAttrValueHolder[] from)
    {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[] to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[from.length];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[][] convert(VConfUserDefAttrValueHolder[][] from)
    {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[0][];
        }

        // Allocates only the outer array; each row is produced by the one-dimensional overload, so
        // null rows come back as empty rows.
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[][] to = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[from.length][];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    /**
     * Same pattern as the corba-to-core one-dimensional overload, producing this package's holder
     * type.
     */
    public static VConfUserDefAttrValueHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[] from)
    {
        if (from == null) {
            return new VConfUserDefAttrValueHolder[0];
        }

        VConfUserDefAttrValueHolder[] to = new VConfUserDefAttrValueHolder[from.length];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }

    /**
     * Outer null gives an empty array and inner null rows give empty rows, matching the opposite
     * two-dimensional overload.
     */
    public static VConfUserDefAttrValueHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValueHolder[][] from)
    {
        if (from == null) {
            return new VConfUserDefAttrValueHolder[0][];
        }

        VConfUserDefAttrValueHolder[][] to = new VConfUserDefAttrValueHolder[from.length][];
        for (int i = 0; i < from.length; ++i) {
            to[i] = convert(from[i]);
        }

        return to;
    }
}
