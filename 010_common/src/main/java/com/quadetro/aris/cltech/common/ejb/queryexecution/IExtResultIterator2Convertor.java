/*
 * Converts between a StubHolder, which pairs a key with a remote stub, and the core-layer iterator
 * interface, singly or in one- and two-dimensional arrays. When ARegistry has a user-defined
 * convertor under the IExtResultIterator2 class name, it handles both directions. Otherwise a
 * holder becomes a new IExtResultIterator2Adapter, and an interface object is unwrapped back into
 * a new StubHolder built from its key and stub. The array overloads apply these conversions to
 * each element.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IExtResultIterator2Convertor
{

    public static IExtResultIterator2BI convert(StubHolder from)
    {
        if(from == null)
            return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(IExtResultIterator2.class.getName());
        if(convertor != null)
            return (IExtResultIterator2BI)convertor.convert(from);
        else
            return new IExtResultIterator2Adapter(from.getKey(), (IExtResultIterator2)from.getStub());
    }

    /**
     * Without a registered convertor, from must be an AAdapter whose stub is an
     * IExtResultIterator2, or the casts throw ClassCastException.
     */
    public static StubHolder convert(IExtResultIterator2BI from)
    {
        if(from == null)
            return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(IExtResultIterator2.class.getName());
        if(convertor != null)
            return (StubHolder)convertor.convert(from);
        else
            return new StubHolder(((AAdapter)from)._getKey(), (IExtResultIterator2)((AAdapter)from)._getStub());
    }

    public static StubHolder[] convert(IExtResultIterator2BI from[])
    {
        // A null array gives an empty array, and null elements become null in the result.
        if(from == null)
            return new StubHolder[0];
        StubHolder ret[] = new StubHolder[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static StubHolder[][] convert(IExtResultIterator2BI from[][])
    {
        if(from == null)
            return new StubHolder[0][];
        // Each row is filled by the one-dimensional overload, so a null row becomes an empty row.
        StubHolder ret[][] = new StubHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static IExtResultIterator2BI[] convert(StubHolder from[])
    {
        if(from == null)
            return new IExtResultIterator2BI[0];
        IExtResultIterator2BI ret[] = new IExtResultIterator2BI[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static IExtResultIterator2BI[][] convert(StubHolder from[][])
    {
        if(from == null)
            return new IExtResultIterator2BI[0][];
        IExtResultIterator2BI ret[][] = new IExtResultIterator2BI[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }
}
