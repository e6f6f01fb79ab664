package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SpecialOptionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.SpecialOption convert (SpecialOption value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SpecialOption.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.SpecialOption)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.SpecialOption result = new com.quadetro.aris.cltech.common.core.solar.SpecialOption();
        result.m_sTemplateGuid= value.m_sTemplateGuid;
        result.m_bRelayoutFad= value.m_bRelayoutFad;
        return result;
    }
    
    public static SpecialOption convert (com.quadetro.aris.cltech.common.core.solar.SpecialOption value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SpecialOption.class.getName());
        if (convertor != null) return (SpecialOption)convertor.convert(value);
        SpecialOption result = new SpecialOption();
        result.m_sTemplateGuid= value.m_sTemplateGuid;
        result.m_bRelayoutFad= value.m_bRelayoutFad;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.SpecialOption[] convert (SpecialOption[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.SpecialOption[0];
        com.quadetro.aris.cltech.common.core.solar.SpecialOption[] result = new com.quadetro.aris.cltech.common.core.solar.SpecialOption[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.SpecialOption[][] convert (SpecialOption[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.SpecialOption[0][];
        com.quadetro.aris.cltech.common.core.solar.SpecialOption[][] result = new com.quadetro.aris.cltech.common.core.solar.SpecialOption[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SpecialOption[] convert (com.quadetro.aris.cltech.common.core.solar.SpecialOption[] values) {
        if (values == null) return new SpecialOption[0];
        SpecialOption[] result = new SpecialOption[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SpecialOption[][] convert (com.quadetro.aris.cltech.common.core.solar.SpecialOption[][] values) {
        if (values == null) return new SpecialOption[0][];
        SpecialOption[][] result = new SpecialOption[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
