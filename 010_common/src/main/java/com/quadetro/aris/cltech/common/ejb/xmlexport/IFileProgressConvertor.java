/*
 * Converts between the remote form of a file progress, a StubHolder pairing a key with a stub, and
 * the client interface IFileProgressBI. StubHolder to IFileProgressBI wraps the key and stub in a
 * new IFileProgressAdapter, and the reverse unpacks the key and stub from the adapter. Both
 * directions defer to a user-defined converter registered in ARegistry under the IFileProgress
 * class name when one exists. Array overloads map null arrays to empty arrays and convert each
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IFileProgressConvertor
{
    public static IFileProgressBI convert(StubHolder v)
    {
        if(v == null)
        {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor(IFileProgress.class.getName());
        if(convertor != null)
        {
            return (IFileProgressBI)convertor.convert(v);
        }
        // A fresh adapter is created on every call, so two conversions of the same holder give
        // distinct objects that still share the key and stub.
        return new IFileProgressAdapter(v.getKey(), (IFileProgress)v.getStub());
    }
    public static StubHolder convert(IFileProgressBI v)
    {
        if(v == null)
        {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor(IFileProgress.class.getName());
        if(convertor != null)
        {
            return (StubHolder)convertor.convert(v);
        }
        // Without a registered converter, v must be an AAdapter, as IFileProgressAdapter is; any
        // other IFileProgressBI implementation fails this cast with ClassCastException.
        AAdapter adapter = (AAdapter)v;
        return new StubHolder(
        adapter._getKey(),
        (IFileProgress)adapter._getStub());
    }
    public static StubHolder[] convert(IFileProgressBI[] v)
    {
        if(v == null)
        {
            // A null input array gives an empty result, but null elements are kept as null by the
            // single-object method.
            return new StubHolder[0];
        }
        StubHolder[] result = new StubHolder[v.length];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static StubHolder[][] convert(IFileProgressBI[][] v)
    {
        if(v == null)
        {
            return new StubHolder[0][];
        }
        StubHolder[][] result = new StubHolder[v.length][];
        for(int i = 0; i < v.length; i++)
        {
            // Inner arrays go through the one-level overload, so null rows become empty rows.
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static IFileProgressBI[] convert(StubHolder[] v)
    {
        if(v == null)
        {
            return new IFileProgressBI[0];
        }
        IFileProgressBI[] result = new IFileProgressBI[v.length];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static IFileProgressBI[][] convert(StubHolder[][] v)
    {
        if(v == null)
        {
            return new IFileProgressBI[0][];
        }
        IFileProgressBI[][] result = new IFileProgressBI[v.length][];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
}
