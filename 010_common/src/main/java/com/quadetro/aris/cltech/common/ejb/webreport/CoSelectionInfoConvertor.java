package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoSelectionInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo convert (CoSelectionInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoSelectionInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo result = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo();
        result.nItemKind= value.nItemKind;
        result.nType= value.nType;
        result.oid= VNodeIdConvertor.convert(value.oid);
        result.sGUID= value.sGUID;
        result.sDataInfo= value.sDataInfo;
        return result;
    }
    
    public static CoSelectionInfo convert (com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoSelectionInfo.class.getName());
        if (convertor != null) return (CoSelectionInfo)convertor.convert(value);
        CoSelectionInfo result = new CoSelectionInfo();
        result.nItemKind= value.nItemKind;
        result.nType= value.nType;
        result.oid= VNodeIdConvertor.convert(value.oid);
        result.sGUID= value.sGUID;
        result.sDataInfo= value.sDataInfo;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[] convert (CoSelectionInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[0];
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[] result = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[][] convert (CoSelectionInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoSelectionInfo[] convert (com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[] values) {
        if (values == null) return new CoSelectionInfo[0];
        CoSelectionInfo[] result = new CoSelectionInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoSelectionInfo[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[][] values) {
        if (values == null) return new CoSelectionInfo[0][];
        CoSelectionInfo[][] result = new CoSelectionInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
