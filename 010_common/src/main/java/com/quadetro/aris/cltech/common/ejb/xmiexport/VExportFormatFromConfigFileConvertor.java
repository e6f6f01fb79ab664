package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExportFormatFromConfigFileConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile convert (VExportFormatFromConfigFile value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportFormatFromConfigFile.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile();
        result.m_sExportFormatName= value.m_sExportFormatName;
        result.m_sExportFormatDisplayName= value.m_sExportFormatDisplayName;
        result.m_sExportFormatDescription= value.m_sExportFormatDescription;
        result.m_bEnableOpenTag= value.m_bEnableOpenTag;
        result.m_bEnableEmbeddedTag= value.m_bEnableEmbeddedTag;
        result.m_bEnableGUIDAsTagValue= value.m_bEnableGUIDAsTagValue;
        result.m_bGUIDAsTagValue= value.m_bGUIDAsTagValue;
        return result;
    }
    
    public static VExportFormatFromConfigFile convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportFormatFromConfigFile.class.getName());
        if (convertor != null) return (VExportFormatFromConfigFile)convertor.convert(value);
        VExportFormatFromConfigFile result = new VExportFormatFromConfigFile();
        result.m_sExportFormatName= value.m_sExportFormatName;
        result.m_sExportFormatDisplayName= value.m_sExportFormatDisplayName;
        result.m_sExportFormatDescription= value.m_sExportFormatDescription;
        result.m_bEnableOpenTag= value.m_bEnableOpenTag;
        result.m_bEnableEmbeddedTag= value.m_bEnableEmbeddedTag;
        result.m_bEnableGUIDAsTagValue= value.m_bEnableGUIDAsTagValue;
        result.m_bGUIDAsTagValue= value.m_bGUIDAsTagValue;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] convert (VExportFormatFromConfigFile[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[][] convert (VExportFormatFromConfigFile[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VExportFormatFromConfigFile[] convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] values) {
        if (values == null) return new VExportFormatFromConfigFile[0];
        VExportFormatFromConfigFile[] result = new VExportFormatFromConfigFile[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VExportFormatFromConfigFile[][] convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[][] values) {
        if (values == null) return new VExportFormatFromConfigFile[0][];
        VExportFormatFromConfigFile[][] result = new VExportFormatFromConfigFile[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
