/*
 * Converts export-component holders between this package and the core package, both ways, for
 * single holders, arrays and two-dimensional arrays. Each single conversion creates a new holder
 * and delegates the wrapped value to IXMIExportCompConvertor, which either consults a registered
 * converter or wraps or unwraps the adapter. A null holder yields null, and a null array yields a
 * zero-length array. Array overloads reuse the single overloads for each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public class IXMIExportCompHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder convert(IXMIExportCompHolder holder)
    {
        if (holder == null)
            return null;
            
        com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder core = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder();
        
        // A holder with a null value produces a core holder with a null value, because
        // IXMIExportCompConvertor returns null for null input.
        core.value = IXMIExportCompConvertor.convert(holder.value);
        
        return core;
    }
    
    public static IXMIExportCompHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder core)
    {
        if (core == null)
            return null;
            
        IXMIExportCompHolder holder = new IXMIExportCompHolder();
        
        holder.value = IXMIExportCompConvertor.convert(core.value);
        
        return holder;
    }
    
   public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[] convert(IXMIExportCompHolder[] source)
    {
        if (source == null)
        {
            // An empty array, not null, is returned for a null source; null entries within a
            // non-null array stay null.
            return new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[0];
        }
    
        com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[] result = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[][] convert(IXMIExportCompHolder[][] source)
    {
        if (source == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[0][];
        }
    
        // Each row is converted by the one-dimensional overload, so a null row becomes an empty
        // row rather than null; for example a source of length 3 always yields a result of length
        // 3.
        com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
    
    public static IXMIExportCompHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[] source)
    {
        if (source == null)
        {
            return new IXMIExportCompHolder[0];
        }
    
        IXMIExportCompHolder[] result = new IXMIExportCompHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            // Same element-wise loop in the core-to-EJB direction: result[i] stays null exactly
            // where source[i] is null.
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static IXMIExportCompHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[][] source)
    {
        if (source == null)
        {
            return new IXMIExportCompHolder[0][];
        }
    
        IXMIExportCompHolder[][] result = new IXMIExportCompHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
    
}
