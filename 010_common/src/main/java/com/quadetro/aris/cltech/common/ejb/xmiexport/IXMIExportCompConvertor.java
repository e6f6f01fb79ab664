/*
 * Converts between serializable StubHolder references and core IXMIExportCompBI objects. A
 * converter registered in ARegistry under the IXMIExportComp class name takes precedence in both
 * directions. Without one, a StubHolder is wrapped in a new IXMIExportCompAdapter, and an adapter
 * is unwrapped back into a StubHolder built from its key and stub. The array overloads apply the
 * single conversions element by element and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IXMIExportCompConvertor
{
    public static IXMIExportCompBI convert(StubHolder stub)
    {
        if (stub == null) return null;

        // The registry is queried on every call, so the result depends on what is registered at
        // the moment of conversion.
        IConvertor convertor = ARegistry.getUserDefConvertor(IXMIExportComp.class.getName());
        if (convertor != null)
            return (IXMIExportCompBI) convertor.convert(stub);

        return new IXMIExportCompAdapter(stub.getKey(), (IXMIExportComp) stub.getStub());
    }
    
    public static StubHolder convert(IXMIExportCompBI adapter)
    {
        if (adapter == null) return null;
        
        IConvertor convertor = ARegistry.getUserDefConvertor(IXMIExportComp.class.getName());
        if (convertor != null)
            return (StubHolder) convertor.convert(adapter);
        
        // Without a registered converter the argument must be an AAdapter, such as
        // IXMIExportCompAdapter, whose stub is an IXMIExportComp; any other implementation fails
        // here with ClassCastException.
        AAdapter wrapper = (AAdapter) adapter;
        return new StubHolder(wrapper._getKey(), (IXMIExportComp) wrapper._getStub());
    }

    public static StubHolder[] convert(IXMIExportCompBI[] source)
    {
        if (source == null)
        {
            return new StubHolder[0];
        }
    
        StubHolder[] result = new StubHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static StubHolder[][] convert(IXMIExportCompBI[][] source)
    {
        if (source == null)
        {
            return new StubHolder[0][];
        }
    
        // Rows go through the one-dimensional overload, so a null row comes back as an empty
        // StubHolder array, not null.
        StubHolder[][] result = new StubHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
    
    public static IXMIExportCompBI[] convert(StubHolder[] source)
    {
        if (source == null)
        {
            return new IXMIExportCompBI[0];
        }
    
        IXMIExportCompBI[] result = new IXMIExportCompBI[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static IXMIExportCompBI[][] convert(StubHolder[][] source)
    {
        if (source == null)
        {
            return new IXMIExportCompBI[0][];
        }
    
        IXMIExportCompBI[][] result = new IXMIExportCompBI[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
}
