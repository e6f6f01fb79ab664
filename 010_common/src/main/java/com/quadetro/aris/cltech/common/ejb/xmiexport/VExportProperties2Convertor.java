package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExportProperties2Convertor {
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 convert (VExportProperties2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportProperties2.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2();
        result.m_LoginInfo= VLoginInfoConvertor.convert(value.m_LoginInfo);
        result.m_SelectedItem= VSOIDConvertor.convert(value.m_SelectedItem);
        result.m_Languages= VSOIDConvertor.convert(value.m_Languages);
        result.m_ExportConfiguration= VExportConfigurationConvertor.convert(value.m_ExportConfiguration);
        result.m_ExportVolume= VExportVolumeConvertor.convert(value.m_ExportVolume);
        result.m_nUMLVersion= value.m_nUMLVersion;
        result.m_nXMIVersion= value.m_nXMIVersion;
        return result;
    }
    
    public static VExportProperties2 convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportProperties2.class.getName());
        if (convertor != null) return (VExportProperties2)convertor.convert(value);
        VExportProperties2 result = new VExportProperties2();
        result.m_LoginInfo= VLoginInfoConvertor.convert(value.m_LoginInfo);
        result.m_SelectedItem= VSOIDConvertor.convert(value.m_SelectedItem);
        result.m_Languages= VSOIDConvertor.convert(value.m_Languages);
        result.m_ExportConfiguration= VExportConfigurationConvertor.convert(value.m_ExportConfiguration);
        result.m_ExportVolume= VExportVolumeConvertor.convert(value.m_ExportVolume);
        result.m_nUMLVersion= value.m_nUMLVersion;
        result.m_nXMIVersion= value.m_nXMIVersion;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[] convert (VExportProperties2[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[][] convert (VExportProperties2[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VExportProperties2[] convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[] values) {
        if (values == null) return new VExportProperties2[0];
        VExportProperties2[] result = new VExportProperties2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VExportProperties2[][] convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[][] values) {
        if (values == null) return new VExportProperties2[0][];
        VExportProperties2[][] result = new VExportProperties2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
