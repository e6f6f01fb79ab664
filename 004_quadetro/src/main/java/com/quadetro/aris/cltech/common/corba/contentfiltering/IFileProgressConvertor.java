/*
 * Converts between the CORBA IFileProgress stub and the core IFileProgressBI in both directions,
 * for single values and for one- and two-dimensional arrays. A single null maps to null. A null
 * array maps to an empty array, and arrays are converted element by element, so null elements stay
 * null.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IFileProgressConvertor {

    /**
     * Wraps a non-null stub in an IFileProgressAdapter; each call creates a fresh adapter.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI convert(com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress stub) {
        if (stub == null) {
        return null;
        }
        return new IFileProgressAdapter(stub);
    }

    /**
     * Unwraps the stub that an adapter holds. bi must be an AAdapter; any other implementation
     * fails the cast with ClassCastException.
     */
    public static com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress convert(IFileProgressBI bi) {
        if (bi == null) {
        return null;
        }
        return (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress) ((AAdapter) bi)._getStub();
    }

    /**
     * Allocates an array of the same length and converts each slot; an input of length 0 gives an
     * empty array.
     */
    public static com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[] convert(IFileProgressBI[] bi) {
        if (bi == null) {
        return new com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[0];
        }
        com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[] stub = new com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[bi.length];
        for (int i = 0; i < bi.length; i++) {
            stub[i] = convert(bi[i]);
        }
        return stub;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{p},
     * null} gives {{stub of p}, {}}.
     */
    public static com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[][] convert(IFileProgressBI[][] bi) {
        if (bi == null) {
        return new com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[0][];
        }
        com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[][] stub = new com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[bi.length][];
        for (int i = 0; i < bi.length; i++) {
            stub[i] = convert(bi[i]);
        }
        return stub;
    }

    /**
     * Each element goes through the single-stub overload, so every non-null stub gets its own new
     * adapter.
     */
    public static IFileProgressBI[] convert(com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[] stub) {
        if (stub == null) {
        return new IFileProgressBI[0];
        }
        IFileProgressBI[] bi = new IFileProgressBI[stub.length];
        for (int i = 0; i < stub.length; i++) {
            bi[i] = convert(stub[i]);
        }
        return bi;
    }

    public static IFileProgressBI[][] convert(com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress[][] stub) {
        if (stub == null) {
        return new IFileProgressBI[0][];
        }
        IFileProgressBI[][] bi = new IFileProgressBI[stub.length][];
        for (int i = 0; i < stub.length; i++) {
            bi[i] = convert(stub[i]);
        }
        return bi;
    }

}
