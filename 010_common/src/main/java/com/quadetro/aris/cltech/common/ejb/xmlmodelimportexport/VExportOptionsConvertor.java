package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExportOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions convert (VExportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions();
        result.m_ExportLanguageID= VSOIDConvertor.convert(value.m_ExportLanguageID);
        result.m_GUILocaleId= value.m_GUILocaleId;
        result.m_ExportModelID= VSOIDConvertor.convert(value.m_ExportModelID);
        result.m_byteArrayXsdFile= value.m_byteArrayXsdFile;
        return result;
    }
    
    public static VExportOptions convert (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportOptions.class.getName());
        if (convertor != null) return (VExportOptions)convertor.convert(value);
        VExportOptions result = new VExportOptions();
        result.m_ExportLanguageID= VSOIDConvertor.convert(value.m_ExportLanguageID);
        result.m_GUILocaleId= value.m_GUILocaleId;
        result.m_ExportModelID= VSOIDConvertor.convert(value.m_ExportModelID);
        result.m_byteArrayXsdFile= value.m_byteArrayXsdFile;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[] convert (VExportOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[0];
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[][] convert (VExportOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[0][];
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[][] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VExportOptions[] convert (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[] values) {
        if (values == null) return new VExportOptions[0];
        VExportOptions[] result = new VExportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VExportOptions[][] convert (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[][] values) {
        if (values == null) return new VExportOptions[0][];
        VExportOptions[][] result = new VExportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
