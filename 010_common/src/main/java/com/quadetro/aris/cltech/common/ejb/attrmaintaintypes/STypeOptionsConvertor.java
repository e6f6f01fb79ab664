package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class STypeOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions convert (STypeOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(STypeOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions();
        result.m_ModelTypeNums= value.m_ModelTypeNums;
        result.m_ObjectTypeNums= value.m_ObjectTypeNums;
        result.m_CxnTypeNums= value.m_CxnTypeNums;
        return result;
    }
    
    public static STypeOptions convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(STypeOptions.class.getName());
        if (convertor != null) return (STypeOptions)convertor.convert(value);
        STypeOptions result = new STypeOptions();
        result.m_ModelTypeNums= value.m_ModelTypeNums;
        result.m_ObjectTypeNums= value.m_ObjectTypeNums;
        result.m_CxnTypeNums= value.m_CxnTypeNums;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[] convert (STypeOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[][] convert (STypeOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static STypeOptions[] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[] values) {
        if (values == null) return new STypeOptions[0];
        STypeOptions[] result = new STypeOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static STypeOptions[][] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[][] values) {
        if (values == null) return new STypeOptions[0][];
        STypeOptions[][] result = new STypeOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
