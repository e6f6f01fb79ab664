/*
 * Converts VConfInfoHolder objects between the CORBA form in this package and the core
 * configcommon form, in both directions. The single-holder overloads create a fresh holder and
 * pass its value through VConfInfoConvertor. The one- and two-dimensional array overloads call the
 * single-holder overload element by element, so each direction's logic lives in one place. Null is
 * handled differently by level: a null holder maps to null, while a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * VConfInfoHolder converter.
 *
 */
public class VConfInfoHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder convert(
            VConfInfoHolder vconfInfoHolder) {
        // A null holder yields null rather than an empty holder, so the two cases stay
        // distinguishable for the caller.
        if (vconfInfoHolder == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder coreHolder =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder();

        coreHolder.value = VConfInfoConvertor.convert(vconfInfoHolder.value);

        return coreHolder;
    }

    public static VConfInfoHolder convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder coreVConfInfoHolder) {
        if (coreVConfInfoHolder == null) {
            return null;
        }

        // The new holder's value is set from the converted core value; the core holder itself is
        // not reused.
        VConfInfoHolder holder = new VConfInfoHolder();

        holder.value = VConfInfoConvertor.convert(coreVConfInfoHolder.value);

        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[] convert(
            VConfInfoHolder[] vconfInfoHolders) {
        // A null array becomes a zero-length array, never null; null elements inside a non-null
        // array stay null through the single-holder overload.
        if (vconfInfoHolders == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[] coreHolders =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[vconfInfoHolders.length];

        for (int i = 0; i < vconfInfoHolders.length; i++) {
            coreHolders[i] = convert(vconfInfoHolders[i]);
        }

        return coreHolders;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[][] convert(
            VConfInfoHolder[][] vconfInfoHolders) {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
        // null} converts to {{h'}, {}}, still with length 2.
        if (vconfInfoHolders == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[][] coreHolders =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[vconfInfoHolders.length][];

        for (int i = 0; i < vconfInfoHolders.length; i++) {
            coreHolders[i] = convert(vconfInfoHolders[i]);
        }

        return coreHolders;
    }

    public static VConfInfoHolder[] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[] coreVConfInfoHolders) {
        if (coreVConfInfoHolders == null) {
            return new VConfInfoHolder[0];
        }

        VConfInfoHolder[] holders = new VConfInfoHolder[coreVConfInfoHolders.length];

        for (int i = 0; i < coreVConfInfoHolders.length; i++) {
            holders[i] = convert(coreVConfInfoHolders[i]);
        }

        return holders;
    }

    public static VConfInfoHolder[][] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfInfoHolder[][] coreVConfInfoHolders) {
        if (coreVConfInfoHolders == null) {
            return new VConfInfoHolder[0][];
        }

        VConfInfoHolder[][] holders = new VConfInfoHolder[coreVConfInfoHolders.length][];

        for (int i = 0; i < coreVConfInfoHolders.length; i++) {
            holders[i] = convert(coreVConfInfoHolders[i]);
        }

        return holders;
    }
}
