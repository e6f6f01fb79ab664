package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPExportInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo convert (VBPExportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPExportInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo();
        result.m_sExportName= value.m_sExportName;
        result.m_sWebServerName= value.m_sWebServerName;
        return result;
    }
    
    public static VBPExportInfo convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPExportInfo.class.getName());
        if (convertor != null) return (VBPExportInfo)convertor.convert(value);
        VBPExportInfo result = new VBPExportInfo();
        result.m_sExportName= value.m_sExportName;
        result.m_sWebServerName= value.m_sWebServerName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[] convert (VBPExportInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[][] convert (VBPExportInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPExportInfo[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[] values) {
        if (values == null) return new VBPExportInfo[0];
        VBPExportInfo[] result = new VBPExportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPExportInfo[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[][] values) {
        if (values == null) return new VBPExportInfo[0][];
        VBPExportInfo[][] result = new VBPExportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
