/*
 * Converts between the remote iterator interface and the core interface, in both directions and
 * for single values, arrays and two-dimensional arrays. A single null value maps to null, while a
 * null array maps to an empty array. A remote reference is wrapped in a new adapter, and an
 * adapter is unwrapped back to its stub.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;

public class IBOSearchResultIteratorConvertor {

    /**
     * Creates a new adapter on every call, so converting the same stub twice gives two separate
     * adapter objects.
     */
    public static IBOSearchResultIteratorBI convert(IBOSearchResultIterator iForeign) {
        if(iForeign == null) {
            return null;
        }
        return new IBOSearchResultIteratorAdapter(iForeign);
    }

    /**
     * Expects the argument to be a core AAdapter; any other implementation causes a
     * ClassCastException at the cast.
     */
    public static IBOSearchResultIterator convert(IBOSearchResultIteratorBI iAdapter) {
        if(iAdapter == null) {
            return null;
        }
        return (IBOSearchResultIterator) ((com.quadetro.aris.common.cl.framework.core.AAdapter)iAdapter)._getStub();
    }

    public static IBOSearchResultIterator[] convert(IBOSearchResultIteratorBI[] iAdapter) {
        if(iAdapter == null) {
            return new IBOSearchResultIterator[0];
        }
        IBOSearchResultIterator[] result = new IBOSearchResultIterator[iAdapter.length];
        for (int i = 0; i < iAdapter.length; i++) {
            result[i] = convert(iAdapter[i]);
        }
        return result;
    }

    /**
     * Each row is converted through the one-dimensional overload, so a null row becomes an empty
     * array; for example, {null, {a}} becomes {{}, {stub of a}}.
     */
    public static IBOSearchResultIterator[][] convert(IBOSearchResultIteratorBI[][] iAdapter) {
        if(iAdapter == null) {
            return new IBOSearchResultIterator[0][];
        }
        IBOSearchResultIterator[][] result = new IBOSearchResultIterator[iAdapter.length][];
        for (int i = 0; i < iAdapter.length; i++) {
            result[i] = convert(iAdapter[i]);
        }
        return result;
    }

    public static IBOSearchResultIteratorBI[] convert(IBOSearchResultIterator[] iForeign) {
        if(iForeign == null) {
            return new IBOSearchResultIteratorBI[0];
        }
        IBOSearchResultIteratorBI[] result = new IBOSearchResultIteratorBI[iForeign.length];
        for (int i = 0; i < iForeign.length; i++) {
            result[i] = convert(iForeign[i]);
        }
        return result;
    }

    public static IBOSearchResultIteratorBI[][] convert(IBOSearchResultIterator[][] iForeign) {
        if(iForeign == null) {
            return new IBOSearchResultIteratorBI[0][];
        }
        IBOSearchResultIteratorBI[][] result = new IBOSearchResultIteratorBI[iForeign.length][];
        for (int i = 0; i < iForeign.length; i++) {
            result[i] = convert(iForeign[i]);
        }
        return result;
    }

}
