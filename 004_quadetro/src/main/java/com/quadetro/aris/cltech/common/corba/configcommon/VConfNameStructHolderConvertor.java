/*
 * Converts VConfNameStructHolder objects between the CORBA and core forms in both directions. A
 * single holder is converted by building a new holder of the target type and running its value
 * through VConfNameStructConvertor, so the name string inside is shared rather than copied. Array
 * overloads reuse the single-holder overload per element, and two-dimensional overloads reuse the
 * one-dimensional ones per row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * VConfNameStructHolder converter.
 *
 */
public class VConfNameStructHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder convert(
            VConfNameStructHolder vconfNameStructHolder) {
        // A null holder converts to null. A non-null holder with a null value converts to a new
        // holder whose value is null, since VConfNameStructConvertor maps null to null.
        if (vconfNameStructHolder == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder coreVConfNameStructHolder =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder();

        coreVConfNameStructHolder.value = VConfNameStructConvertor.convert(vconfNameStructHolder.value);

        return coreVConfNameStructHolder;
    }

    public static VConfNameStructHolder convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder coreVConfNameStructHolder) {
        if (coreVConfNameStructHolder == null) {
            return null;
        }

        // The reverse direction mirrors the first overload: a fresh CORBA holder whose value is
        // converted from the core struct.
        VConfNameStructHolder vconfNameStructHolder = new VConfNameStructHolder();

        vconfNameStructHolder.value = VConfNameStructConvertor.convert(coreVConfNameStructHolder.value);

        return vconfNameStructHolder;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[] convert(
            VConfNameStructHolder[] vconfNameStructHolders) {
        // Null arrays become empty arrays rather than null, so the result is never null.
        if (vconfNameStructHolders == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[] coreVConfNameStructHolders =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[vconfNameStructHolders.length];

        for (int i = 0; i < vconfNameStructHolders.length; i++) {
            coreVConfNameStructHolders[i] = convert(vconfNameStructHolders[i]);
        }

        return coreVConfNameStructHolders;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[][] convert(
            VConfNameStructHolder[][] vconfNameStructHolders) {
        if (vconfNameStructHolders == null) {
            // Rows pass through the one-dimensional overload: for input {{h1, null}, null} the
            // result is {{h1', null}, {}}, keeping the outer length of 2.
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[][] coreVConfNameStructHolders =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[vconfNameStructHolders.length][];

        for (int i = 0; i < vconfNameStructHolders.length; i++) {
            coreVConfNameStructHolders[i] = convert(vconfNameStructHolders[i]);
        }

        return coreVConfNameStructHolders;
    }

    public static VConfNameStructHolder[] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[] coreVConfNameStructHolders) {
        if (coreVConfNameStructHolders == null) {
            return new VConfNameStructHolder[0];
        }

        // The result has exactly the input length; each slot is filled in order by the
        // single-holder overload.
        VConfNameStructHolder[] vconfNameStructHolders = new VConfNameStructHolder[coreVConfNameStructHolders.length];

        for (int i = 0; i < coreVConfNameStructHolders.length; i++) {
            vconfNameStructHolders[i] = convert(coreVConfNameStructHolders[i]);
        }

        return vconfNameStructHolders;
    }

    public static VConfNameStructHolder[][] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfNameStructHolder[][] coreVConfNameStructHolders) {
        if (coreVConfNameStructHolders == null) {
            return new VConfNameStructHolder[0][];
        }

        // Jagged input stays jagged: each row keeps its own length.
        VConfNameStructHolder[][] vconfNameStructHolders = new VConfNameStructHolder[coreVConfNameStructHolders.length][];

        for (int i = 0; i < coreVConfNameStructHolders.length; i++) {
            vconfNameStructHolders[i] = convert(coreVConfNameStructHolders[i]);
        }

        return vconfNameStructHolders;
    }
}
