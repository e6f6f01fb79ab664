package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMIExportResult2Convertor {
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 convert (VXMIExportResult2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMIExportResult2.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2();
        result.m_ItemStatistic= VItemKindCounter2Convertor.convert(value.m_ItemStatistic);
        result.m_lDuration= value.m_lDuration;
        result.m_bSuccess= value.m_bSuccess;
        return result;
    }
    
    public static VXMIExportResult2 convert (com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMIExportResult2.class.getName());
        if (convertor != null) return (VXMIExportResult2)convertor.convert(value);
        VXMIExportResult2 result = new VXMIExportResult2();
        result.m_ItemStatistic= VItemKindCounter2Convertor.convert(value.m_ItemStatistic);
        result.m_lDuration= value.m_lDuration;
        result.m_bSuccess= value.m_bSuccess;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[] convert (VXMIExportResult2[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[][] convert (VXMIExportResult2[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VXMIExportResult2[] convert (com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[] values) {
        if (values == null) return new VXMIExportResult2[0];
        VXMIExportResult2[] result = new VXMIExportResult2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VXMIExportResult2[][] convert (com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[][] values) {
        if (values == null) return new VXMIExportResult2[0][];
        VXMIExportResult2[][] result = new VXMIExportResult2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
