package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SContentOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions convert (SContentOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SContentOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions();
        result.m_bGroups= value.m_bGroups;
        result.m_bModels= value.m_bModels;
        result.m_bObjects= value.m_bObjects;
        result.m_bCxns= value.m_bCxns;
        result.m_TypeOptions= STypeOptionsConvertor.convert(value.m_TypeOptions);
        return result;
    }
    
    public static SContentOptions convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SContentOptions.class.getName());
        if (convertor != null) return (SContentOptions)convertor.convert(value);
        SContentOptions result = new SContentOptions();
        result.m_bGroups= value.m_bGroups;
        result.m_bModels= value.m_bModels;
        result.m_bObjects= value.m_bObjects;
        result.m_bCxns= value.m_bCxns;
        result.m_TypeOptions= STypeOptionsConvertor.convert(value.m_TypeOptions);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[] convert (SContentOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[][] convert (SContentOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SContentOptions[] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[] values) {
        if (values == null) return new SContentOptions[0];
        SContentOptions[] result = new SContentOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SContentOptions[][] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[][] values) {
        if (values == null) return new SContentOptions[0][];
        SContentOptions[][] result = new SContentOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
