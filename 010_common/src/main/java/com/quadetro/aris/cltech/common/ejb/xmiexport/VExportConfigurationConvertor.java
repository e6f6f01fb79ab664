/*
 * Copies export configuration values between the EJB and core packages, both ways, for single
 * objects, arrays and two-dimensional arrays. A single conversion first asks ARegistry for a
 * converter registered under the EJB VExportConfiguration class name and returns its result if one
 * exists. Otherwise it builds a new target, converts the nested export format through
 * VExportFormatFromConfigFileConvertor and copies the four boolean flags. Null objects map to null
 * and null arrays to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExportConfigurationConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration convert(VExportConfiguration source)
    {
        if (source == null) return null;
        
        // Both directions look up the same key, the EJB class name, so a registered converter
        // receives EJB objects here and core objects in the reverse overload.
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportConfiguration.class.getName());
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration) convertor.convert(source);
            
        com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration target = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration();
        // The format is passed through its own convertor rather than assigned, because the source
        // and target fields belong to different packages' types.
        target.m_ExportFormat = VExportFormatFromConfigFileConvertor.convert(source.m_ExportFormat);
        // The flags are primitives copied by value; any flag added to either class must be copied
        // here and in the reverse overload too, or its value is lost in conversion.
        target.m_bShouldUseAttributeFlags = source.m_bShouldUseAttributeFlags;
        target.m_bExportAttributesAsOpenTag = source.m_bExportAttributesAsOpenTag;
        target.m_bExportAttributesAsEmbedded = source.m_bExportAttributesAsEmbedded;
        target.m_bGUIDAsTagValue = source.m_bGUIDAsTagValue;
        return target;
    }
    
    public static VExportConfiguration convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration source)
    {
        if (source == null) return null;

        // If a converter is registered, its result is cast to the EJB type, so it must return an
        // EJB VExportConfiguration or this line throws ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportConfiguration.class.getName());
        if (convertor != null)
            return (VExportConfiguration) convertor.convert(source);
        
        VExportConfiguration target = new VExportConfiguration();
        // Mirrors the copy order of the other direction, so converting a value there and back
        // gives equal flags and a format converted twice.
        target.m_ExportFormat = VExportFormatFromConfigFileConvertor.convert(source.m_ExportFormat);
        target.m_bShouldUseAttributeFlags = source.m_bShouldUseAttributeFlags;
        target.m_bExportAttributesAsOpenTag = source.m_bExportAttributesAsOpenTag;
        target.m_bExportAttributesAsEmbedded = source.m_bExportAttributesAsEmbedded;
        target.m_bGUIDAsTagValue = source.m_bGUIDAsTagValue;
        return target;
    }

   public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[] convert(VExportConfiguration[] source)
    {
        if (source == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[0];
        }
    
        // The result has the source's length, and each slot holds a newly built configuration or
        // null where the source slot is null.
        com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[][] convert(VExportConfiguration[][] source)
    {
        if (source == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[0][];
        }
    
        // Example: a 2x3 source yields a result with two rows of three converted configurations
        // each, while a null row would yield an empty row.
        com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
    
    public static VExportConfiguration[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[] source)
    {
        if (source == null)
        {
            return new VExportConfiguration[0];
        }
    
        VExportConfiguration[] result = new VExportConfiguration[source.length];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }
    
    public static VExportConfiguration[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[][] source)
    {
        if (source == null)
        {
            return new VExportConfiguration[0][];
        }
    
        VExportConfiguration[][] result = new VExportConfiguration[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            result[i] = convert(source[i]);
        }

        return result;
    }  
}
