package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoTableDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoTableData convert (CoTableData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoTableData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoTableData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoTableData result = new com.quadetro.aris.cltech.common.core.webreport.CoTableData();
        result.element= CoTableEntryConvertor.convert(value.element);
        result.children= CoTableDataConvertor.convert(value.children);
        return result;
    }
    
    public static CoTableData convert (com.quadetro.aris.cltech.common.core.webreport.CoTableData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoTableData.class.getName());
        if (convertor != null) return (CoTableData)convertor.convert(value);
        CoTableData result = new CoTableData();
        result.element= CoTableEntryConvertor.convert(value.element);
        result.children= CoTableDataConvertor.convert(value.children);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoTableData[] convert (CoTableData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoTableData[0];
        com.quadetro.aris.cltech.common.core.webreport.CoTableData[] result = new com.quadetro.aris.cltech.common.core.webreport.CoTableData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoTableData[][] convert (CoTableData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoTableData[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoTableData[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoTableData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoTableData[] convert (com.quadetro.aris.cltech.common.core.webreport.CoTableData[] values) {
        if (values == null) return new CoTableData[0];
        CoTableData[] result = new CoTableData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoTableData[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoTableData[][] values) {
        if (values == null) return new CoTableData[0][];
        CoTableData[][] result = new CoTableData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
