package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SGroupOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions convert (SGroupOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SGroupOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions();
        result.m_bSelectedGroups= value.m_bSelectedGroups;
        result.m_bRecursive= value.m_bRecursive;
        result.m_ContentOptions= SContentOptionsConvertor.convert(value.m_ContentOptions);
        return result;
    }
    
    public static SGroupOptions convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SGroupOptions.class.getName());
        if (convertor != null) return (SGroupOptions)convertor.convert(value);
        SGroupOptions result = new SGroupOptions();
        result.m_bSelectedGroups= value.m_bSelectedGroups;
        result.m_bRecursive= value.m_bRecursive;
        result.m_ContentOptions= SContentOptionsConvertor.convert(value.m_ContentOptions);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[] convert (SGroupOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[][] convert (SGroupOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SGroupOptions[] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[] values) {
        if (values == null) return new SGroupOptions[0];
        SGroupOptions[] result = new SGroupOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SGroupOptions[][] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[][] values) {
        if (values == null) return new SGroupOptions[0][];
        SGroupOptions[][] result = new SGroupOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
