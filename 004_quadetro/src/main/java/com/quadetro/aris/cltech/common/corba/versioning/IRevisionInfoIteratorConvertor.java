/*
 * Converts iterator references between the CORBA stub type and the core IRevisionInfoIteratorBI
 * type, for single values and for arrays. It wraps stubs in adapters in one direction and unwraps
 * adapters in the other.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IRevisionInfoIteratorConvertor
{
    public static IRevisionInfoIteratorBI convert(IRevisionInfoIterator stub)
    {
        // Each call builds a new adapter, so converting the same stub twice gives two distinct
        // wrappers.
        return stub == null ? null : new IRevisionInfoIteratorAdapter(stub);
    }

    public static IRevisionInfoIterator convert(IRevisionInfoIteratorBI adapter)
    {
        // Assumes the core object is an AAdapter; any other implementation throws
        // ClassCastException here.
        return adapter == null ? null : (IRevisionInfoIterator)((AAdapter)adapter)._getStub();
    }

    public static IRevisionInfoIterator[] convert(IRevisionInfoIteratorBI[] a)
    {
        // A null array converts to an empty array, not to null; null elements convert to null.
        if( a == null )
            return new IRevisionInfoIterator[0];
        IRevisionInfoIterator ret[] = new IRevisionInfoIterator[a.length];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    public static IRevisionInfoIterator[][] convert(IRevisionInfoIteratorBI[][] a)
    {
        // Rows are converted by the one-dimensional overload, so a null row becomes an empty row.
        if( a == null )
            return new IRevisionInfoIterator[0][];
        IRevisionInfoIterator ret[][] = new IRevisionInfoIterator[a.length][];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    public static IRevisionInfoIteratorBI[] convert(IRevisionInfoIterator[] a)
    {
        if( a == null )
            return new IRevisionInfoIteratorBI[0];
        IRevisionInfoIteratorBI ret[] = new IRevisionInfoIteratorBI[a.length];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    public static IRevisionInfoIteratorBI[][] convert(IRevisionInfoIterator[][] a)
    {
        if( a == null )
            return new IRevisionInfoIteratorBI[0][];
        IRevisionInfoIteratorBI ret[][] = new IRevisionInfoIteratorBI[a.length][];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

}
