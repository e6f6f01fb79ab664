package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfChartDefConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef convert (VConfChartDef value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfChartDef.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef result = new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef();
        result.m_Guid= VGUIDConvertor.convert(value.m_Guid);
        result.m_lstInfo= VConfInfoConvertor.convert(value.m_lstInfo);
        result.m_lstAttrTypeNum= value.m_lstAttrTypeNum;
        result.m_lObjTypeNum= value.m_lObjTypeNum;
        result.m_lSortAttribut= value.m_lSortAttribut;
        result.m_shSorting= value.m_shSorting;
        result.m_lChartType= value.m_lChartType;
        result.m_sChartTemplate= value.m_sChartTemplate;
        return result;
    }
    
    public static VConfChartDef convert (com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfChartDef.class.getName());
        if (convertor != null) return (VConfChartDef)convertor.convert(value);
        VConfChartDef result = new VConfChartDef();
        result.m_Guid= VGUIDConvertor.convert(value.m_Guid);
        result.m_lstInfo= VConfInfoConvertor.convert(value.m_lstInfo);
        result.m_lstAttrTypeNum= value.m_lstAttrTypeNum;
        result.m_lObjTypeNum= value.m_lObjTypeNum;
        result.m_lSortAttribut= value.m_lSortAttribut;
        result.m_shSorting= value.m_shSorting;
        result.m_lChartType= value.m_lChartType;
        result.m_sChartTemplate= value.m_sChartTemplate;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[] convert (VConfChartDef[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[][] convert (VConfChartDef[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfChartDef[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[] values) {
        if (values == null) return new VConfChartDef[0];
        VConfChartDef[] result = new VConfChartDef[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfChartDef[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef[][] values) {
        if (values == null) return new VConfChartDef[0][];
        VConfChartDef[][] result = new VConfChartDef[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
