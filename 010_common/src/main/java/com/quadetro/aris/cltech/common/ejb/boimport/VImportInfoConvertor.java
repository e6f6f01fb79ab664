package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VImportInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfo convert (VImportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VImportInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boimport.VImportInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boimport.VImportInfo result = new com.quadetro.aris.cltech.common.core.boimport.VImportInfo();
        result.m_sXMLFile= value.m_sXMLFile;
        result.m_sheetId= VNodeIdConvertor.convert(value.m_sheetId);
        result.m_group= VBOItemConvertor.convert(value.m_group);
        result.m_extraInfos= value.m_extraInfos;
        result.m_isValue= value.m_isValue;
        result.m_cmStrategy= eCMStrategyConvertor.convert(value.m_cmStrategy);
        return result;
    }
    
    public static VImportInfo convert (com.quadetro.aris.cltech.common.core.boimport.VImportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VImportInfo.class.getName());
        if (convertor != null) return (VImportInfo)convertor.convert(value);
        VImportInfo result = new VImportInfo();
        result.m_sXMLFile= value.m_sXMLFile;
        result.m_sheetId= VNodeIdConvertor.convert(value.m_sheetId);
        result.m_group= VBOItemConvertor.convert(value.m_group);
        result.m_extraInfos= value.m_extraInfos;
        result.m_isValue= value.m_isValue;
        result.m_cmStrategy= eCMStrategyConvertor.convert(value.m_cmStrategy);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfo[] convert (VImportInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boimport.VImportInfo[0];
        com.quadetro.aris.cltech.common.core.boimport.VImportInfo[] result = new com.quadetro.aris.cltech.common.core.boimport.VImportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boimport.VImportInfo[][] convert (VImportInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boimport.VImportInfo[0][];
        com.quadetro.aris.cltech.common.core.boimport.VImportInfo[][] result = new com.quadetro.aris.cltech.common.core.boimport.VImportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VImportInfo[] convert (com.quadetro.aris.cltech.common.core.boimport.VImportInfo[] values) {
        if (values == null) return new VImportInfo[0];
        VImportInfo[] result = new VImportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VImportInfo[][] convert (com.quadetro.aris.cltech.common.core.boimport.VImportInfo[][] values) {
        if (values == null) return new VImportInfo[0][];
        VImportInfo[][] result = new VImportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
