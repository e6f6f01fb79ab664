/*
 * Converts between the CORBA holder and the core holder for the web component. Each single
 * conversion creates a fresh holder and converts its value through IArisWebComponentConvertor, so
 * the value is wrapped in an adapter or unwrapped to its stub, not copied. A null holder converts
 * to null, and a null value converts to null. A null array converts to an empty array, and a null
 * row in a two-dimensional array converts to an empty row, while a null element inside a row stays
 * null.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class IArisWebComponentHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder convert(IArisWebComponentHolder h) {
        if (h == null)
            return null;
        // A new holder is returned, so assigning its value later does not change the value field
        // of the input holder.
        com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder ret = new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder();
        ret.value = IArisWebComponentConvertor.convert(h.value);
        return ret;
    }

    public static IArisWebComponentHolder convert(com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder h) {
        if (h == null)
            return null;
        // Same pattern in the other direction; the core value is unwrapped to its stub, which
        // needs it to be an AAdapter.
        IArisWebComponentHolder ret = new IArisWebComponentHolder();
        ret.value = IArisWebComponentConvertor.convert(h.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[] convert(IArisWebComponentHolder[] h) {
        if (h == null)
            return new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[0];
        com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[] ret = new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[h.length];
        for (int i = 0; i < h.length; i++)
            ret[i] = convert(h[i]);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[][] convert(IArisWebComponentHolder[][] h) {
        if (h == null)
            return new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[0][];
        com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[][] ret = new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[h.length][];
        // Each row goes through the one-dimensional overload, which turns a null row into an empty
        // array.
        for (int i = 0; i < h.length; i++)
            ret[i] = convert(h[i]);
        return ret;
    }

    public static IArisWebComponentHolder[] convert(com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[] h) {
        if (h == null)
            return new IArisWebComponentHolder[0];
        IArisWebComponentHolder[] ret = new IArisWebComponentHolder[h.length];
        for (int i = 0; i < h.length; i++)
            ret[i] = convert(h[i]);
        return ret;
    }

    public static IArisWebComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[][] h) {
        if (h == null)
            return new IArisWebComponentHolder[0][];
        IArisWebComponentHolder[][] ret = new IArisWebComponentHolder[h.length][];
        for (int i = 0; i < h.length; i++)
            ret[i] = convert(h[i]);
        return ret;
    }
}
