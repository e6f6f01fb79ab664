/*
 * Converts IBaseService holders between the CORBA form in this package and the core form, in both
 * directions and for one- and two-dimensional arrays. A single holder is converted by creating a
 * fresh holder of the other kind and converting its value with IBaseServiceConvertor. That way a
 * stub is wrapped in an adapter, and an adapter is unwrapped to its stub. The array overloads
 * reuse the single-holder methods element by element.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

public class IBaseServiceHolderConvertor 
{
    public static IBaseServiceHolder convert(com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder holder) 
    {
        // A null holder gives null, but a holder whose value is null gives a new holder whose
        // value is also null.
        if (holder==null) 
            return null;
        
        // A new holder is created rather than reused, so setting the result's value leaves the
        // source holder unchanged.
        IBaseServiceHolder result = new IBaseServiceHolder();
        result.value = IBaseServiceConvertor.convert(holder.value);
        return result;
    }  
    
    public static com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder convert(IBaseServiceHolder stubHolder) 
    {
        if (stubHolder==null) 
            return null;
        
        com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder result = new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder();
        result.value = IBaseServiceConvertor.convert(stubHolder.value);
        return result;
    }  
    
    public static IBaseServiceHolder[] convert(com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[] holder) 
    {
        // A null array gives an empty array, while null entries inside it stay null at the same
        // index.
        if (holder==null) 
            return new IBaseServiceHolder[0];
        
        IBaseServiceHolder[] result = new IBaseServiceHolder[holder.length];
        for (int idx=0;idx<holder.length;idx++)
        {
            result[idx] = convert(holder[idx]);
        }
        return result;
    }  
    
    public static IBaseServiceHolder[][] convert(com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[][] holder) 
    {
        if (holder==null) 
            return new IBaseServiceHolder[0][];
        
        // Rows are converted through the one-dimensional overload, so a null row becomes an empty
        // array rather than null.
        IBaseServiceHolder[][] result = new IBaseServiceHolder[holder.length][];
        for (int idx=0;idx<holder.length;idx++)
        {
            result[idx] = convert(holder[idx]);
        }
        return result;
    }  
    
    public static com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[] convert(IBaseServiceHolder[] stubHolder) 
    {
        if (stubHolder==null) 
            return new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[0];
        
        com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[] result = new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[stubHolder.length];
        for (int idx=0;idx<stubHolder.length;idx++)
        {
            result[idx] = convert(stubHolder[idx]);
        }
        return result;
    }  
    
    public static com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[][] convert(IBaseServiceHolder[][] stubHolder) 
    {
        if (stubHolder==null) 
            return new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[0][];
        
        com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[][] result = new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[stubHolder.length][];
        for (int idx=0;idx<stubHolder.length;idx++)
        {
            result[idx] = convert(stubHolder[idx]);
        }
        return result;
    }  
}
