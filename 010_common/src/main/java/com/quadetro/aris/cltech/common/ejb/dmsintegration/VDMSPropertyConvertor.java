package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSPropertyConvertor {
    
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty convert (VDMSProperty value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSProperty.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty();
        result.m_iProfileId= value.m_iProfileId;
        result.m_DMSProperties= VDMSPropertyDefConvertor.convert(value.m_DMSProperties);
        return result;
    }
    
    public static VDMSProperty convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSProperty.class.getName());
        if (convertor != null) return (VDMSProperty)convertor.convert(value);
        VDMSProperty result = new VDMSProperty();
        result.m_iProfileId= value.m_iProfileId;
        result.m_DMSProperties= VDMSPropertyDefConvertor.convert(value.m_DMSProperties);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[] convert (VDMSProperty[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[][] convert (VDMSProperty[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VDMSProperty[] convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[] values) {
        if (values == null) return new VDMSProperty[0];
        VDMSProperty[] result = new VDMSProperty[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VDMSProperty[][] convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[][] values) {
        if (values == null) return new VDMSProperty[0][];
        VDMSProperty[][] result = new VDMSProperty[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
