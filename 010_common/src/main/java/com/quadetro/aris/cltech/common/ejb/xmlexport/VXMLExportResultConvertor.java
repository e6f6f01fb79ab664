package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMLExportResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult convert (VXMLExportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMLExportResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult();
        result.m_ItemStatistic= VItemKindCounterConvertor.convert(value.m_ItemStatistic);
        result.m_lDuration= value.m_lDuration;
        result.m_Success= value.m_Success;
        return result;
    }
    
    public static VXMLExportResult convert (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMLExportResult.class.getName());
        if (convertor != null) return (VXMLExportResult)convertor.convert(value);
        VXMLExportResult result = new VXMLExportResult();
        result.m_ItemStatistic= VItemKindCounterConvertor.convert(value.m_ItemStatistic);
        result.m_lDuration= value.m_lDuration;
        result.m_Success= value.m_Success;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[] convert (VXMLExportResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[0];
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[][] convert (VXMLExportResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[0][];
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VXMLExportResult[] convert (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[] values) {
        if (values == null) return new VXMLExportResult[0];
        VXMLExportResult[] result = new VXMLExportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VXMLExportResult[][] convert (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[][] values) {
        if (values == null) return new VXMLExportResult[0][];
        VXMLExportResult[][] result = new VXMLExportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
