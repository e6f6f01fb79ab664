/*
 * Converts IVersioningProgressResultHolder objects between this package's StubHolder-based form
 * and the core versioning holder type, in both directions and for single values, arrays and
 * two-dimensional arrays. A single conversion creates a fresh holder of the target type and fills
 * its value through IVersioningProgressResultConvertor, so a registered user-defined convertor
 * still applies to the wrapped value. The input holder is never modified. The array overloads
 * delegate each element to the single-value form.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class IVersioningProgressResultHolderConvertor
 {
    public static com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder convert(IVersioningProgressResultHolder h) {
        IVersioningProgressResultHolder stub = h;
        if (stub == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder adapter = new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder();
        // A null value inside the holder stays null, because the inner convertor returns null for
        // null; only a null holder itself yields a null result.
        adapter.value = IVersioningProgressResultConvertor.convert(stub.value);
        return adapter;
    }

    public static IVersioningProgressResultHolder convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder h) {
        com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder adapter = h;
        if (adapter == null) {
            return null;
        }
        IVersioningProgressResultHolder stub = new IVersioningProgressResultHolder();
        // Same inner convertor in the reverse direction; without a registry entry it needs an
        // AAdapter in adapter.value, or the cast inside it fails.
        stub.value = IVersioningProgressResultConvertor.convert(adapter.value);
        return stub;
    }

    /**
     * A null array gives an empty array; null elements give null entries at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[] convert(IVersioningProgressResultHolder[] h) {
        if (h == null) {
            return new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[0];
        }
        com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder adapter[] = new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            adapter[i] = convert(h[i]);
        }
        return adapter;
    }

    /**
     * Rows are converted by the one-dimensional overload, so a null row becomes an empty row
     * rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[][] convert(IVersioningProgressResultHolder[][] h) {
        if (h == null) {
            return new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder adapter[][] = new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            adapter[i] = convert(h[i]);
        }
        return adapter;
    }

    public static IVersioningProgressResultHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[] h) {
        if (h == null) {
            return new IVersioningProgressResultHolder[0];
        }
        IVersioningProgressResultHolder stub[] = new IVersioningProgressResultHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            stub[i] = convert(h[i]);
        }
        return stub;
    }

    public static IVersioningProgressResultHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[][] h) {
        if (h == null) {
            return new IVersioningProgressResultHolder[0][];
        }
        IVersioningProgressResultHolder stub[][] = new IVersioningProgressResultHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            stub[i] = convert(h[i]);
        }
        return stub;
    }
}
