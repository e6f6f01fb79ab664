package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VImportOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptions convert (VImportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VImportOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VImportOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VImportOptions result = new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions();
        result.m_bPreviewOnly= value.m_bPreviewOnly;
        result.m_bOverwrite= value.m_bOverwrite;
        result.m_bOverwriteFonts= value.m_bOverwriteFonts;
        result.m_bOverwriteSymbols= value.m_bOverwriteSymbols;
        result.m_bOverwriteModels= value.m_bOverwriteModels;
        result.m_bOverwriteAttributes= value.m_bOverwriteAttributes;
        result.m_bImportMethodExt= value.m_bImportMethodExt;
        result.m_bOverwriteRenames= value.m_bOverwriteRenames;
        result.m_bOverwriteReassigns= value.m_bOverwriteReassigns;
        result.m_GUILocaleId= value.m_GUILocaleId;
        return result;
    }
    
    public static VImportOptions convert (com.quadetro.aris.cltech.common.core.configcommon.VImportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VImportOptions.class.getName());
        if (convertor != null) return (VImportOptions)convertor.convert(value);
        VImportOptions result = new VImportOptions();
        result.m_bPreviewOnly= value.m_bPreviewOnly;
        result.m_bOverwrite= value.m_bOverwrite;
        result.m_bOverwriteFonts= value.m_bOverwriteFonts;
        result.m_bOverwriteSymbols= value.m_bOverwriteSymbols;
        result.m_bOverwriteModels= value.m_bOverwriteModels;
        result.m_bOverwriteAttributes= value.m_bOverwriteAttributes;
        result.m_bImportMethodExt= value.m_bImportMethodExt;
        result.m_bOverwriteRenames= value.m_bOverwriteRenames;
        result.m_bOverwriteReassigns= value.m_bOverwriteReassigns;
        result.m_GUILocaleId= value.m_GUILocaleId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[] convert (VImportOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[0];
        com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[] result = new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[][] convert (VImportOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VImportOptions[] convert (com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[] values) {
        if (values == null) return new VImportOptions[0];
        VImportOptions[] result = new VImportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VImportOptions[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[][] values) {
        if (values == null) return new VImportOptions[0][];
        VImportOptions[][] result = new VImportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
