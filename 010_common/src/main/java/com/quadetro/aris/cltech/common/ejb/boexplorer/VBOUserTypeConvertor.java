package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOUserTypeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType convert (VBOUserType value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOUserType.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType();
        result.m_typeId= VNodeIdConvertor.convert(value.m_typeId);
        result.m_typeNum= value.m_typeNum;
        result.m_typeName= value.m_typeName;
        result.m_localizedName= value.m_localizedName;
        result.m_kpidata= VBOKPIConvertor.convert(value.m_kpidata);
        return result;
    }
    
    public static VBOUserType convert (com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOUserType.class.getName());
        if (convertor != null) return (VBOUserType)convertor.convert(value);
        VBOUserType result = new VBOUserType();
        result.m_typeId= VNodeIdConvertor.convert(value.m_typeId);
        result.m_typeNum= value.m_typeNum;
        result.m_typeName= value.m_typeName;
        result.m_localizedName= value.m_localizedName;
        result.m_kpidata= VBOKPIConvertor.convert(value.m_kpidata);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] convert (VBOUserType[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[][] convert (VBOUserType[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[0][];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOUserType[] convert (com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] values) {
        if (values == null) return new VBOUserType[0];
        VBOUserType[] result = new VBOUserType[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOUserType[][] convert (com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[][] values) {
        if (values == null) return new VBOUserType[0][];
        VBOUserType[][] result = new VBOUserType[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
