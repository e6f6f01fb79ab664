package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOChartItemConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem convert (VBOChartItem value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOChartItem.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem();
        result.m_iColor= value.m_iColor;
        result.m_NodeId= VActionObjectIdConvertor.convert(value.m_NodeId);
        return result;
    }
    
    public static VBOChartItem convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOChartItem.class.getName());
        if (convertor != null) return (VBOChartItem)convertor.convert(value);
        VBOChartItem result = new VBOChartItem();
        result.m_iColor= value.m_iColor;
        result.m_NodeId= VActionObjectIdConvertor.convert(value.m_NodeId);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[] convert (VBOChartItem[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[][] convert (VBOChartItem[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOChartItem[] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[] values) {
        if (values == null) return new VBOChartItem[0];
        VBOChartItem[] result = new VBOChartItem[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOChartItem[][] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[][] values) {
        if (values == null) return new VBOChartItem[0][];
        VBOChartItem[][] result = new VBOChartItem[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
