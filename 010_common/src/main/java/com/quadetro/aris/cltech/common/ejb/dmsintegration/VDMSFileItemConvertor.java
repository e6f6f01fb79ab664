package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSFileItemConvertor {
    
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem convert (VDMSFileItem value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSFileItem.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem();
        result.m_name= value.m_name;
        result.m_path= value.m_path;
        result.m_isDirectory= value.m_isDirectory;
        result.m_guid= value.m_guid;
        result.m_documentType= value.m_documentType;
        result.m_modifiedDate= value.m_modifiedDate;
        result.m_personLastChange= value.m_personLastChange;
        return result;
    }
    
    public static VDMSFileItem convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSFileItem.class.getName());
        if (convertor != null) return (VDMSFileItem)convertor.convert(value);
        VDMSFileItem result = new VDMSFileItem();
        result.m_name= value.m_name;
        result.m_path= value.m_path;
        result.m_isDirectory= value.m_isDirectory;
        result.m_guid= value.m_guid;
        result.m_documentType= value.m_documentType;
        result.m_modifiedDate= value.m_modifiedDate;
        result.m_personLastChange= value.m_personLastChange;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[] convert (VDMSFileItem[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[][] convert (VDMSFileItem[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VDMSFileItem[] convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[] values) {
        if (values == null) return new VDMSFileItem[0];
        VDMSFileItem[] result = new VDMSFileItem[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VDMSFileItem[][] convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[][] values) {
        if (values == null) return new VDMSFileItem[0][];
        VDMSFileItem[][] result = new VDMSFileItem[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
