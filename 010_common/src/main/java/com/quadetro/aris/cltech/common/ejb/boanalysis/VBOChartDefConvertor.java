package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOChartDefConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef convert (VBOChartDef value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOChartDef.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef();
        result.m_iType= value.m_iType;
        result.m_Name= value.m_Name;
        result.m_bShowLegend= value.m_bShowLegend;
        result.m_chartLayers= VBOChartLayerConvertor.convert(value.m_chartLayers);
        return result;
    }
    
    public static VBOChartDef convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOChartDef.class.getName());
        if (convertor != null) return (VBOChartDef)convertor.convert(value);
        VBOChartDef result = new VBOChartDef();
        result.m_iType= value.m_iType;
        result.m_Name= value.m_Name;
        result.m_bShowLegend= value.m_bShowLegend;
        result.m_chartLayers= VBOChartLayerConvertor.convert(value.m_chartLayers);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[] convert (VBOChartDef[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[][] convert (VBOChartDef[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOChartDef[] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[] values) {
        if (values == null) return new VBOChartDef[0];
        VBOChartDef[] result = new VBOChartDef[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOChartDef[][] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[][] values) {
        if (values == null) return new VBOChartDef[0][];
        VBOChartDef[][] result = new VBOChartDef[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
