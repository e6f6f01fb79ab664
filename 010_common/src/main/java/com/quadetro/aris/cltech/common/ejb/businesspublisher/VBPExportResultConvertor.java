package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPExportResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult convert (VBPExportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPExportResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult();
        result.m_lstErrors= VBPExportErrorMessagesConvertor.convert(value.m_lstErrors);
        result.m_lDuration= value.m_lDuration;
        result.m_bSuccess= value.m_bSuccess;
        return result;
    }
    
    public static VBPExportResult convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPExportResult.class.getName());
        if (convertor != null) return (VBPExportResult)convertor.convert(value);
        VBPExportResult result = new VBPExportResult();
        result.m_lstErrors= VBPExportErrorMessagesConvertor.convert(value.m_lstErrors);
        result.m_lDuration= value.m_lDuration;
        result.m_bSuccess= value.m_bSuccess;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[] convert (VBPExportResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[][] convert (VBPExportResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPExportResult[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[] values) {
        if (values == null) return new VBPExportResult[0];
        VBPExportResult[] result = new VBPExportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPExportResult[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[][] values) {
        if (values == null) return new VBPExportResult[0][];
        VBPExportResult[][] result = new VBPExportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
