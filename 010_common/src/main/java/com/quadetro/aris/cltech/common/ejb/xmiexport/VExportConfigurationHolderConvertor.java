/*
 * Converts export-configuration holders between this package and the core package, both ways, for
 * single holders, arrays and two-dimensional arrays. Each single conversion allocates a new holder
 * and hands its value to VExportConfigurationConvertor, which may use a registered converter or
 * copy the fields. Array overloads loop over the single overloads. A null holder gives null, while
 * a null array gives a zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public class VExportConfigurationHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder convert(VExportConfigurationHolder holder)
    {
        if (holder == null)
            return null;
            
        com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder core = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder();
        
        // The configuration inside is converted into a new object too, unless a registered
        // converter decides otherwise, so editing the returned holder's value does not touch the
        // source holder's configuration.
        core.value = VExportConfigurationConvertor.convert(holder.value);
        
        return core;
    }
    
    public static VExportConfigurationHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder core)
    {
        if (core == null)
            return null;
            
        VExportConfigurationHolder holder = new VExportConfigurationHolder();
        
        holder.value = VExportConfigurationConvertor.convert(core.value);
        
        return holder;
    }
    
   public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[] convert(VExportConfigurationHolder[] source)
    {
        if (source == null)
        {
            // A null input array yields an empty array instead of null; null holders inside a
            // non-null array remain null in the result.
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[0];
        }
    
        com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[][] convert(VExportConfigurationHolder[][] source)
    {
        if (source == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[0][];
        }
    
        // The outer array is sized from the source and each row is converted separately, so a null
        // row turns into an empty row.
        com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
    
    public static VExportConfigurationHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[] source)
    {
        if (source == null)
        {
            return new VExportConfigurationHolder[0];
        }
    
        // Core-to-EJB direction: each element is converted independently, and the result keeps the
        // source's length and order.
        VExportConfigurationHolder[] result = new VExportConfigurationHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static VExportConfigurationHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[][] source)
    {
        if (source == null)
        {
            return new VExportConfigurationHolder[0][];
        }
    
        // Rows use the one-dimensional overload above; e.g. {{a, b}, null} becomes {{a', b'}, {}}.
        VExportConfigurationHolder[][] result = new VExportConfigurationHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
    
}
