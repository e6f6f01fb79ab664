/*
 * Converts versioning progress results between their transport form, a StubHolder carrying a key
 * and a remote IVersioningProgressResult stub, and the IVersioningProgressResultBI adapter form,
 * in both directions. Each single-value convert first asks ARegistry for a user-defined convertor
 * registered under the IVersioningProgressResult class name, and if one exists it does the whole
 * conversion. Otherwise it builds an adapter from the holder's key and stub, or unwraps an
 * AAdapter back into a new StubHolder. The array overloads call the single-value ones element by
 * element, so per-element nulls stay null while a null array yields an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IVersioningProgressResultConvertor
 {
    public static IVersioningProgressResultBI convert(StubHolder h) {
        if (h == null) {
            return null;
        }
        IConvertor convertor = ARegistry
                .getUserDefConvertor(IVersioningProgressResult.class
                        .getName());
        if (convertor != null) {
            return (IVersioningProgressResultBI) convertor.convert(h);
        }

        // Fallback path: the stub is cast to IVersioningProgressResult, so a holder carrying any
        // other stub type throws ClassCastException here.
        return new IVersioningProgressResultAdapter(
                h.getKey(), (IVersioningProgressResult) h.getStub());
    }

    public static StubHolder convert(IVersioningProgressResultBI h) {
        IVersioningProgressResultBI adapter = h;
        if (h == null) {
            return null;
        }
        IConvertor convertor = ARegistry
                .getUserDefConvertor(IVersioningProgressResult.class
                        .getName());
        if (convertor != null) {
            return (StubHolder) convertor.convert(h);
        }

        // Without a registered convertor the value must be an AAdapter whose stub is an
        // IVersioningProgressResult, or these casts throw ClassCastException.
        return new StubHolder(((AAdapter) adapter)._getKey(),
                (IVersioningProgressResult) ((AAdapter) adapter)._getStub());
    }

    public static StubHolder[] convert(IVersioningProgressResultBI[] h) {
        if (h == null) {
            // A null array maps to an empty array, not null, so callers can iterate the result
            // without a null check.
            return new StubHolder[0];
        }
        StubHolder stubholder[] = new StubHolder[h.length];
        for (int i = 0; i < h.length; i++)
            stubholder[i] = convert(h[i]);

        return stubholder;
    }

    public static StubHolder[][] convert(IVersioningProgressResultBI[][] h) {
        if (h == null) {
            return new StubHolder[0][];
        }
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row: {{a, b}, null} becomes {{A, B}, {}}.
        StubHolder stubholder[][] = new StubHolder[h.length][];
        for (int i = 0; i < h.length; i++)
            stubholder[i] = convert(h[i]);

        return stubholder;
    }

    public static IVersioningProgressResultBI[] convert(StubHolder[] h) {
        if (h == null) {
            return new IVersioningProgressResultBI[0];
        }
        IVersioningProgressResultBI adapter[] = new IVersioningProgressResultBI[h.length];
        for (int i = 0; i < h.length; i++)
            adapter[i] = convert(h[i]);

        return adapter;
    }

    public static IVersioningProgressResultBI[][] convert(StubHolder[][] h) {
        if (h == null) {
            return new IVersioningProgressResultBI[0][];
        }
        IVersioningProgressResultBI adapter[][] = new IVersioningProgressResultBI[h.length][];
        for (int i = 0; i < h.length; i++)
            adapter[i] = convert(h[i]);

        return adapter;
    }
}
