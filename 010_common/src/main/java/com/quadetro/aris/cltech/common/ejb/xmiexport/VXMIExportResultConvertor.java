package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMIExportResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult convert (VXMIExportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMIExportResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult();
        result.m_ItemStatistic= VItemKindCounterConvertor.convert(value.m_ItemStatistic);
        result.m_lDuration= value.m_lDuration;
        result.m_bSuccess= value.m_bSuccess;
        return result;
    }
    
    public static VXMIExportResult convert (com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMIExportResult.class.getName());
        if (convertor != null) return (VXMIExportResult)convertor.convert(value);
        VXMIExportResult result = new VXMIExportResult();
        result.m_ItemStatistic= VItemKindCounterConvertor.convert(value.m_ItemStatistic);
        result.m_lDuration= value.m_lDuration;
        result.m_bSuccess= value.m_bSuccess;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[] convert (VXMIExportResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[][] convert (VXMIExportResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VXMIExportResult[] convert (com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[] values) {
        if (values == null) return new VXMIExportResult[0];
        VXMIExportResult[] result = new VXMIExportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VXMIExportResult[][] convert (com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[][] values) {
        if (values == null) return new VXMIExportResult[0][];
        VXMIExportResult[][] result = new VXMIExportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
