package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPositionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOChartConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChart convert (VBOChart value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOChart.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boanalysis.VBOChart)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChart result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart();
        result.m_chartDefID= value.m_chartDefID;
        result.m_NodeId= VActionObjectIdConvertor.convert(value.m_NodeId);
        result.m_startPos= VPositionConvertor.convert(value.m_startPos);
        result.m_endPos= VPositionConvertor.convert(value.m_endPos);
        result.m_iZOrder= value.m_iZOrder;
        result.m_selectedItems= VActionObjectIdConvertor.convert(value.m_selectedItems);
        return result;
    }
    
    public static VBOChart convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChart value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOChart.class.getName());
        if (convertor != null) return (VBOChart)convertor.convert(value);
        VBOChart result = new VBOChart();
        result.m_chartDefID= value.m_chartDefID;
        result.m_NodeId= VActionObjectIdConvertor.convert(value.m_NodeId);
        result.m_startPos= VPositionConvertor.convert(value.m_startPos);
        result.m_endPos= VPositionConvertor.convert(value.m_endPos);
        result.m_iZOrder= value.m_iZOrder;
        result.m_selectedItems= VActionObjectIdConvertor.convert(value.m_selectedItems);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[] convert (VBOChart[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[][] convert (VBOChart[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOChart[] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[] values) {
        if (values == null) return new VBOChart[0];
        VBOChart[] result = new VBOChart[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOChart[][] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[][] values) {
        if (values == null) return new VBOChart[0][];
        VBOChart[][] result = new VBOChart[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
