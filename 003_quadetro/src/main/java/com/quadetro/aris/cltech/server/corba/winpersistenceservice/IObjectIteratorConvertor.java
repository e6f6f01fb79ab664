/*
 * Converts between the CORBA IObjectIterator reference and the core IObjectIteratorBI interface,
 * both singly and for one- and two-dimensional arrays. Converting to core wraps the reference in
 * an IObjectIteratorAdapter, and converting back unwraps the stub from the adapter. A null
 * reference maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IObjectIteratorConvertor
{

    public static IObjectIteratorBI convert(IObjectIterator from)
    {
        if (from == null) return null;

        // Nothing is cached, so converting the same reference twice yields two distinct adapters.
        return new IObjectIteratorAdapter(from);
    }

    public static IObjectIterator convert(IObjectIteratorBI from)
    {
        if (from == null) return null;

        // The argument must be an AAdapter, or the cast throws ClassCastException, and the stub it
        // holds must be an IObjectIterator.
        return (IObjectIterator) ((AAdapter) from)._getStub();
    }


    public static IObjectIterator[] convert(IObjectIteratorBI[] from)
    {
        if (from == null) return new IObjectIterator[0];

        IObjectIterator[] to = new IObjectIterator[from.length];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    public static IObjectIterator[][] convert(IObjectIteratorBI[][] from)
    {
        if (from == null) return new IObjectIterator[0][];

        IObjectIterator[][] to = new IObjectIterator[from.length][];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    public static IObjectIteratorBI[] convert(IObjectIterator[] from)
    {
        if (from == null) return new IObjectIteratorBI[0];

        IObjectIteratorBI[] to = new IObjectIteratorBI[from.length];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    public static IObjectIteratorBI[][] convert(IObjectIterator[][] from)
    {
        if (from == null) return new IObjectIteratorBI[0][];

        IObjectIteratorBI[][] to = new IObjectIteratorBI[from.length][];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

}
