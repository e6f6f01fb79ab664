package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSPropertyDefConvertor {
    
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef convert (VDMSPropertyDef value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSPropertyDef.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef();
        result.m_itype= value.m_itype;
        result.m_name= value.m_name;
        result.m_value= value.m_value;
        return result;
    }
    
    public static VDMSPropertyDef convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSPropertyDef.class.getName());
        if (convertor != null) return (VDMSPropertyDef)convertor.convert(value);
        VDMSPropertyDef result = new VDMSPropertyDef();
        result.m_itype= value.m_itype;
        result.m_name= value.m_name;
        result.m_value= value.m_value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[] convert (VDMSPropertyDef[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[][] convert (VDMSPropertyDef[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VDMSPropertyDef[] convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[] values) {
        if (values == null) return new VDMSPropertyDef[0];
        VDMSPropertyDef[] result = new VDMSPropertyDef[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VDMSPropertyDef[][] convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[][] values) {
        if (values == null) return new VDMSPropertyDef[0][];
        VDMSPropertyDef[][] result = new VDMSPropertyDef[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
