package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOValueRangeExConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx convert (VBOValueRangeEx value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOValueRangeEx.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx();
        result.m_bMsg= value.m_bMsg;
        result.m_trafficLight= value.m_trafficLight;
        return result;
    }
    
    public static VBOValueRangeEx convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOValueRangeEx.class.getName());
        if (convertor != null) return (VBOValueRangeEx)convertor.convert(value);
        VBOValueRangeEx result = new VBOValueRangeEx();
        result.m_bMsg= value.m_bMsg;
        result.m_trafficLight= value.m_trafficLight;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[] convert (VBOValueRangeEx[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[] result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[][] convert (VBOValueRangeEx[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[][] result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOValueRangeEx[] convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[] values) {
        if (values == null) return new VBOValueRangeEx[0];
        VBOValueRangeEx[] result = new VBOValueRangeEx[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOValueRangeEx[][] convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[][] values) {
        if (values == null) return new VBOValueRangeEx[0][];
        VBOValueRangeEx[][] result = new VBOValueRangeEx[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
