/*
 * Translates file-progress holders between this package's StubHolder-based form and the core
 * package's form, both ways, for single holders, arrays and two-dimensional arrays. A single
 * conversion builds a fresh holder and passes only the wrapped value to IFileProgressConvertor.
 * The array overloads call the single overloads element by element. A null holder maps to null,
 * but a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public class IFileProgressHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder convert(IFileProgressHolder holder)
    {
        if (holder == null)
            return null;
            
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder core = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder();
        
        // Only the wrapped value is converted, into a new holder, so later assignments to the
        // returned holder's value never change the input holder.
        core.value = IFileProgressConvertor.convert(holder.value);
        
        return core;
    }
    
    public static IFileProgressHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder core)
    {
        if (core == null)
            return null;
            
        IFileProgressHolder holder = new IFileProgressHolder();
        
        holder.value = IFileProgressConvertor.convert(core.value);
        
        return holder;
    }
    
   public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[] convert(IFileProgressHolder[] source)
    {
        if (source == null)
        {
            // A null array becomes an empty array so callers can loop over the result without a
            // null check; null elements inside a non-null array still come back as null.
            return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[0];
        }
    
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[] result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[][] convert(IFileProgressHolder[][] source)
    {
        if (source == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[0][];
        }
    
        // Only the outer dimension is sized here; each row comes from the one-dimensional
        // overload, so a null row becomes an empty row, e.g. {null, {h}} gives {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
    
    public static IFileProgressHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[] source)
    {
        if (source == null)
        {
            return new IFileProgressHolder[0];
        }
    
        IFileProgressHolder[] result = new IFileProgressHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static IFileProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[][] source)
    {
        if (source == null)
        {
            return new IFileProgressHolder[0][];
        }
    
        IFileProgressHolder[][] result = new IFileProgressHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
    
}
