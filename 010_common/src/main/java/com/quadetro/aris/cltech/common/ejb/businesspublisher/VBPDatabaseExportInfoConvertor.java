package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPDatabaseExportInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo convert (VBPDatabaseExportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPDatabaseExportInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo();
        result.m_sServerName= value.m_sServerName;
        result.m_WebAppServerInfo= VBPWebAppServerInfoConvertor.convert(value.m_WebAppServerInfo);
        result.m_sDbName= value.m_sDbName;
        result.m_sExportName= value.m_sExportName;
        result.m_sExportDescription= value.m_sExportDescription;
        result.m_ExportDT= value.m_ExportDT;
        result.m_bActive= value.m_bActive;
        return result;
    }
    
    public static VBPDatabaseExportInfo convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPDatabaseExportInfo.class.getName());
        if (convertor != null) return (VBPDatabaseExportInfo)convertor.convert(value);
        VBPDatabaseExportInfo result = new VBPDatabaseExportInfo();
        result.m_sServerName= value.m_sServerName;
        result.m_WebAppServerInfo= VBPWebAppServerInfoConvertor.convert(value.m_WebAppServerInfo);
        result.m_sDbName= value.m_sDbName;
        result.m_sExportName= value.m_sExportName;
        result.m_sExportDescription= value.m_sExportDescription;
        result.m_ExportDT= value.m_ExportDT;
        result.m_bActive= value.m_bActive;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] convert (VBPDatabaseExportInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[][] convert (VBPDatabaseExportInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPDatabaseExportInfo[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] values) {
        if (values == null) return new VBPDatabaseExportInfo[0];
        VBPDatabaseExportInfo[] result = new VBPDatabaseExportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPDatabaseExportInfo[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[][] values) {
        if (values == null) return new VBPDatabaseExportInfo[0][];
        VBPDatabaseExportInfo[][] result = new VBPDatabaseExportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
