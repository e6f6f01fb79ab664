/*
 * Converts IFileProgressHolder objects between this package, where the value is a StubHolder, and
 * the core package, where it is a client interface object. Each single-object method creates a new
 * holder of the target type and converts its value with IFileProgressConvertor, which builds or
 * unpacks an adapter. The array overloads loop over the single-object methods and return empty
 * arrays for null input.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

public class IFileProgressHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder convert(IFileProgressHolder v)
    {
        if(v == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder result = new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder();
        // Going to the core side, the StubHolder becomes a new IFileProgressAdapter, or null if
        // the value was null.
        result.value = IFileProgressConvertor.convert(v.value);
        return result;
    }
    public static IFileProgressHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder v)
    {
        if(v == null)
        {
            return null;
        }
        IFileProgressHolder result = new IFileProgressHolder();
        // Going back, the value must be an AAdapter unless a user converter is registered for
        // IFileProgress, because IFileProgressConvertor casts it.
        result.value = IFileProgressConvertor.convert(v.value);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[] convert(IFileProgressHolder[] v)
    {
        if(v == null)
        {
            // An empty array is returned instead of null, the convention used by all of these
            // convertors.
            return new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[0];
        }
        com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[] result = new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[v.length];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[][] convert(IFileProgressHolder[][] v)
    {
        if(v == null)
        {
            // The two-level form keeps the outer length and turns null rows into empty rows
            // through the one-level overload.
            return new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[v.length][];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static IFileProgressHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[] v)
    {
        if(v == null)
        {
            return new IFileProgressHolder[0];
        }
        IFileProgressHolder[] result = new IFileProgressHolder[v.length];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static IFileProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[][] v)
    {
        if(v == null)
        {
            return new IFileProgressHolder[0][];
        }
        IFileProgressHolder[][] result = new IFileProgressHolder[v.length][];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
}
