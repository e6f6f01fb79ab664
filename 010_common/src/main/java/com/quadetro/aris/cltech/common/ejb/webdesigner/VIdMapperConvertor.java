package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VTempNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VIdMapperConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper convert (VIdMapper value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VIdMapper.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper();
        result.m_oldId= VTempNodeIdConvertor.convert(value.m_oldId);
        result.m_newId= VNodeIdConvertor.convert(value.m_newId);
        return result;
    }
    
    public static VIdMapper convert (com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VIdMapper.class.getName());
        if (convertor != null) return (VIdMapper)convertor.convert(value);
        VIdMapper result = new VIdMapper();
        result.m_oldId= VTempNodeIdConvertor.convert(value.m_oldId);
        result.m_newId= VNodeIdConvertor.convert(value.m_newId);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] convert (VIdMapper[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[][] convert (VIdMapper[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VIdMapper[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] values) {
        if (values == null) return new VIdMapper[0];
        VIdMapper[] result = new VIdMapper[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VIdMapper[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[][] values) {
        if (values == null) return new VIdMapper[0][];
        VIdMapper[][] result = new VIdMapper[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
