/*
 * Converts holders of revision entry lists between this package's form and the core versioning
 * list holder, in both directions and for single holders, arrays and two-dimensional arrays. A
 * single conversion creates a new target holder and converts its whole entry array through the
 * array overload of VRevisionEntryConvertor, which in turn converts each entry. The array
 * overloads of this class apply the single-holder form to each element.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class VRevisionEntryList_tHolderConvertor
 {
    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder convert(VRevisionEntryList_tHolder h) {
        VRevisionEntryList_tHolder stub = h;
        if (stub == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder adapter = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder();
        // The array convertor turns a null entry array into an empty one, so a holder whose value
        // is null comes back holding a zero-length array, not null.
        adapter.value = VRevisionEntryConvertor.convert(stub.value);
        return adapter;
    }

    public static VRevisionEntryList_tHolder convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder h) {
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder adapter = h;
        if (adapter == null) {
            return null;
        }
        VRevisionEntryList_tHolder stub = new VRevisionEntryList_tHolder();
        // The reverse direction has the same rule: a null list becomes an empty list, and null
        // entries inside the list stay null at their index.
        stub.value = VRevisionEntryConvertor.convert(adapter.value);
        return stub;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[] convert(VRevisionEntryList_tHolder[] h) {
        if (h == null) {
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder adapter[] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            adapter[i] = convert(h[i]);
        }
        return adapter;
    }

    /**
     * A null outer array gives an empty array; each row is converted by the one-dimensional
     * overload, so a null row becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[][] convert(VRevisionEntryList_tHolder[][] h) {
        if (h == null) {
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder adapter[][] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            adapter[i] = convert(h[i]);
        }
        return adapter;
    }

    public static VRevisionEntryList_tHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[] h) {
        if (h == null) {
            return new VRevisionEntryList_tHolder[0];
        }
        VRevisionEntryList_tHolder stub[] = new VRevisionEntryList_tHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            stub[i] = convert(h[i]);
        }
        return stub;
    }

    public static VRevisionEntryList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[][] h) {
        if (h == null) {
            return new VRevisionEntryList_tHolder[0][];
        }
        VRevisionEntryList_tHolder stub[][] = new VRevisionEntryList_tHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            stub[i] = convert(h[i]);
        }
        return stub;
    }
}
