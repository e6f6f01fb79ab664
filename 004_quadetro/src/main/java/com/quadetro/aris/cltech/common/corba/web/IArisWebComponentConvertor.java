/*
 * Converts between CORBA IArisWebComponent references and the core IArisWebComponentBI interface.
 * CORBA to core wraps the reference in a new IArisWebComponentAdapter. Core to CORBA casts to
 * AAdapter and returns its stored stub, so it only works for objects that are adapters. A single
 * null converts to null, but a null array converts to an empty array. The two-dimensional
 * overloads convert each row through the one-dimensional ones, so a null row becomes an empty row;
 * for example, {{a}, null} becomes {{adapter(a)}, {}}.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IArisWebComponentConvertor {

    public static IArisWebComponentBI convert(IArisWebComponent w) {
        if (w == null)
            return null;
        return new IArisWebComponentAdapter(w);
    }

    public static IArisWebComponent convert(IArisWebComponentBI w) {
        if (w == null)
            return null;
        // Throws ClassCastException if the object is not an AAdapter or its stub is not an
        // IArisWebComponent.
        return (IArisWebComponent) ((AAdapter) w)._getStub();
    }

    public static IArisWebComponent[] convert(IArisWebComponentBI[] w) {
        if (w == null)
            return new IArisWebComponent[0];
        IArisWebComponent[] ret = new IArisWebComponent[w.length];
        for (int i = 0; i < w.length; i++)
            ret[i] = convert(w[i]);
        return ret;
    }

    public static IArisWebComponent[][] convert(IArisWebComponentBI[][] w) {
        if (w == null)
            return new IArisWebComponent[0][];
        IArisWebComponent[][] ret = new IArisWebComponent[w.length][];
        for (int i = 0; i < w.length; i++)
            ret[i] = convert(w[i]);
        return ret;
    }

    public static IArisWebComponentBI[] convert(IArisWebComponent[] w) {
        if (w == null)
            return new IArisWebComponentBI[0];
        IArisWebComponentBI[] ret = new IArisWebComponentBI[w.length];
        for (int i = 0; i < w.length; i++)
            ret[i] = convert(w[i]);
        return ret;
    }

    public static IArisWebComponentBI[][] convert(IArisWebComponent[][] w) {
        if (w == null)
            return new IArisWebComponentBI[0][];
        IArisWebComponentBI[][] ret = new IArisWebComponentBI[w.length][];
        for (int i = 0; i < w.length; i++)
            ret[i] = convert(w[i]);
        return ret;
    }

}
