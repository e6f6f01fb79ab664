package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.graphicsprovider.VGraphicOptionsConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPExportDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData convert (VBPExportData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPExportData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData();
        result.m_sExportName= value.m_sExportName;
        result.m_sExportDescription= value.m_sExportDescription;
        result.m_ExportDT= value.m_ExportDT;
        result.m_WebAppServerInfo= VBPWebAppServerInfoConvertor.convert(value.m_WebAppServerInfo);
        result.m_ProfileData= VBPProfileDataConvertor.convert(value.m_ProfileData);
        result.m_SelectedTemplate= VGUIDConvertor.convert(value.m_SelectedTemplate);
        result.m_SelectedLanguagePackages= VBPLanguagePackageDataConvertor.convert(value.m_SelectedLanguagePackages);
        result.m_DefaultLanguageId= value.m_DefaultLanguageId;
        result.m_SelectedEvalFilter= VGUIDConvertor.convert(value.m_SelectedEvalFilter);
        result.m_AllowedObjectTypes= value.m_AllowedObjectTypes;
        result.m_sSelectedLayout= value.m_sSelectedLayout;
        result.m_SelectedMethodFilters= VGUIDConvertor.convert(value.m_SelectedMethodFilters);
        result.m_graphicOptions= VGraphicOptionsConvertor.convert(value.m_graphicOptions);
        result.m_ASN= value.m_ASN;
        result.m_AssociatedExport= value.m_AssociatedExport;
        return result;
    }
    
    public static VBPExportData convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPExportData.class.getName());
        if (convertor != null) return (VBPExportData)convertor.convert(value);
        VBPExportData result = new VBPExportData();
        result.m_sExportName= value.m_sExportName;
        result.m_sExportDescription= value.m_sExportDescription;
        result.m_ExportDT= value.m_ExportDT;
        result.m_WebAppServerInfo= VBPWebAppServerInfoConvertor.convert(value.m_WebAppServerInfo);
        result.m_ProfileData= VBPProfileDataConvertor.convert(value.m_ProfileData);
        result.m_SelectedTemplate= VGUIDConvertor.convert(value.m_SelectedTemplate);
        result.m_SelectedLanguagePackages= VBPLanguagePackageDataConvertor.convert(value.m_SelectedLanguagePackages);
        result.m_DefaultLanguageId= value.m_DefaultLanguageId;
        result.m_SelectedEvalFilter= VGUIDConvertor.convert(value.m_SelectedEvalFilter);
        result.m_AllowedObjectTypes= value.m_AllowedObjectTypes;
        result.m_sSelectedLayout= value.m_sSelectedLayout;
        result.m_SelectedMethodFilters= VGUIDConvertor.convert(value.m_SelectedMethodFilters);
        result.m_graphicOptions= VGraphicOptionsConvertor.convert(value.m_graphicOptions);
        result.m_ASN= value.m_ASN;
        result.m_AssociatedExport= value.m_AssociatedExport;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[] convert (VBPExportData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[][] convert (VBPExportData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPExportData[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[] values) {
        if (values == null) return new VBPExportData[0];
        VBPExportData[] result = new VBPExportData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPExportData[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[][] values) {
        if (values == null) return new VBPExportData[0][];
        VBPExportData[][] result = new VBPExportData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
