/*
 * Converts VRevisionEntryHolder objects between this package's form and the core versioning holder
 * type, in both directions and for single holders, arrays and two-dimensional arrays. A single
 * conversion creates a fresh holder of the target type and converts its wrapped entry through
 * VRevisionEntryConvertor, so any registered user-defined entry convertor applies. The source
 * holder is left untouched. The array overloads apply the single-holder form to each element.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class VRevisionEntryHolderConvertor
 {
    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder convert(VRevisionEntryHolder h) {
        VRevisionEntryHolder stub = h;
        if (stub == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder adapter = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder();
        // A null entry inside the holder comes back as null; only a null holder itself makes the
        // whole result null.
        adapter.value = VRevisionEntryConvertor.convert(stub.value);
        return adapter;
    }

    public static VRevisionEntryHolder convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder h) {
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder adapter = h;
        if (adapter == null) {
            return null;
        }
        VRevisionEntryHolder stub = new VRevisionEntryHolder();
        // The reverse direction uses the same entry convertor, so field copying and registry
        // lookup behave exactly as for a bare entry.
        stub.value = VRevisionEntryConvertor.convert(adapter.value);
        return stub;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[] convert(VRevisionEntryHolder[] h) {
        if (h == null) {
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[0];
        }
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder adapter[] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            adapter[i] = convert(h[i]);
        }
        return adapter;
    }

    /**
     * A null outer array gives an empty array; each row then goes through the one-dimensional
     * overload, which turns a null row into an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[][] convert(VRevisionEntryHolder[][] h) {
        if (h == null) {
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder adapter[][] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            // Example: {{h1}, null} converts to {{H1}, {}}, where H1 is a new holder wrapping the
            // converted entry of h1.
            adapter[i] = convert(h[i]);
        }
        return adapter;
    }

    public static VRevisionEntryHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[] h) {
        if (h == null) {
            return new VRevisionEntryHolder[0];
        }
        VRevisionEntryHolder stub[] = new VRevisionEntryHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            stub[i] = convert(h[i]);
        }
        return stub;
    }

    public static VRevisionEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[][] h) {
        if (h == null) {
            return new VRevisionEntryHolder[0][];
        }
        VRevisionEntryHolder stub[][] = new VRevisionEntryHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            stub[i] = convert(h[i]);
        }
        return stub;
    }
}
