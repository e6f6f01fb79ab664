/*
 * Translates between CORBA IBaseService stubs and IBaseServiceBI business interfaces in both
 * directions, for single values and for one- and two-dimensional arrays. Stubs are wrapped in a
 * new IBaseServiceAdapter, and adapters are unwrapped back to the stub they hold. The array forms
 * build each element with the single-value overloads, so null elements stay null while a null
 * array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBaseServiceConvertor 
{
    public static IBaseServiceBI convert(IBaseService stub) 
    {
        if (stub==null) 
            return null;
        
        // Each call creates a new adapter, so converting the same stub twice gives two distinct
        // wrappers.
        return new IBaseServiceAdapter(stub);
    }

    public static IBaseService convert(IBaseServiceBI adapter) 
    {
        if (adapter==null) 
            return null;
        
        // Expects the business object to be an adapter and returns the stub it holds, not a copy.
        return (IBaseService)(((AAdapter)adapter)._getStub());
    }

    public static IBaseService[] convert(IBaseServiceBI[] adapters) 
    {
        if (adapters==null) 
            return new IBaseService[0];
        
        IBaseService[] result = new IBaseService[adapters.length];
        for (int idx=0;idx<adapters.length;idx++)
        {
            result[idx] = convert(adapters[idx]);
        }
        return result;
    }

    public static IBaseService[][] convert(IBaseServiceBI[][] adapters) 
    {
        if (adapters==null) 
            return new IBaseService[0][];
        
        // Only the outer dimension is allocated here. Each row comes from the one-dimensional
        // overload, so a null row becomes an empty array; for example {{a}, null} gives {{stubA},
        // {}}.
        IBaseService[][] result = new IBaseService[adapters.length][];
        for (int idx=0;idx<adapters.length;idx++)
        {
            result[idx] = convert(adapters[idx]);
        }
        return result;
    }

    public static IBaseServiceBI[] convert(IBaseService[] stubs) 
    {
        if (stubs==null) 
            return new IBaseServiceBI[0];
    
        IBaseServiceBI[] result = new IBaseServiceBI[stubs.length];
        for (int idx=0;idx<stubs.length;idx++)
        {
            result[idx] = convert(stubs[idx]);
        }
        return result;
    }

    public static IBaseServiceBI[][] convert(IBaseService[][] stubs) 
    {
        if (stubs==null) 
            return new IBaseServiceBI[0][];
    
        IBaseServiceBI[][] result = new IBaseServiceBI[stubs.length][];
        for (int idx=0;idx<stubs.length;idx++)
        {
            result[idx] = convert(stubs[idx]);
        }
        return result;
    }
}
