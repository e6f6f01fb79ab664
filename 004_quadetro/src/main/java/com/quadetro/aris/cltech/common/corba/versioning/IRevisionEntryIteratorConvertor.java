/*
 * Converts iterator references between the CORBA stub type and the core IRevisionEntryIteratorBI
 * type, for single values and for arrays. It wraps stubs in adapters in one direction and unwraps
 * adapters in the other.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IRevisionEntryIteratorConvertor
{
    public static IRevisionEntryIteratorBI convert(IRevisionEntryIterator stub)
    {
        // Each call builds a new adapter, so converting the same stub twice gives two distinct
        // wrappers.
        return stub == null ? null : new IRevisionEntryIteratorAdapter(stub);
    }

    public static IRevisionEntryIterator convert(IRevisionEntryIteratorBI adapter)
    {
        // Assumes the core object is an AAdapter; any other implementation throws
        // ClassCastException here.
        return adapter == null ? null : (IRevisionEntryIterator)((AAdapter)adapter)._getStub();
    }

    public static IRevisionEntryIterator[] convert(IRevisionEntryIteratorBI[] a)
    {
        // A null array converts to an empty array, not to null; null elements convert to null.
        if( a == null )
            return new IRevisionEntryIterator[0];
        IRevisionEntryIterator ret[] = new IRevisionEntryIterator[a.length];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    public static IRevisionEntryIterator[][] convert(IRevisionEntryIteratorBI[][] a)
    {
        // Rows are converted by the one-dimensional overload, so a null row becomes an empty row.
        if( a == null )
            return new IRevisionEntryIterator[0][];
        IRevisionEntryIterator ret[][] = new IRevisionEntryIterator[a.length][];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    public static IRevisionEntryIteratorBI[] convert(IRevisionEntryIterator[] a)
    {
        if( a == null )
            return new IRevisionEntryIteratorBI[0];
        IRevisionEntryIteratorBI ret[] = new IRevisionEntryIteratorBI[a.length];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    public static IRevisionEntryIteratorBI[][] convert(IRevisionEntryIterator[][] a)
    {
        if( a == null )
            return new IRevisionEntryIteratorBI[0][];
        IRevisionEntryIteratorBI ret[][] = new IRevisionEntryIteratorBI[a.length][];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

}
