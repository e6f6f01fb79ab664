package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinitionConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAttributeOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions convert (SAttributeOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttributeOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions();
        result.m_listAttrInformations= SAttributeDefinitionConvertor.convert(value.m_listAttrInformations);
        result.m_attrHandling= AttrHandlingConvertor.convert(value.m_attrHandling);
        return result;
    }
    
    public static SAttributeOptions convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttributeOptions.class.getName());
        if (convertor != null) return (SAttributeOptions)convertor.convert(value);
        SAttributeOptions result = new SAttributeOptions();
        result.m_listAttrInformations= SAttributeDefinitionConvertor.convert(value.m_listAttrInformations);
        result.m_attrHandling= AttrHandlingConvertor.convert(value.m_attrHandling);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[] convert (SAttributeOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[][] convert (SAttributeOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAttributeOptions[] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[] values) {
        if (values == null) return new SAttributeOptions[0];
        SAttributeOptions[] result = new SAttributeOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAttributeOptions[][] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[][] values) {
        if (values == null) return new SAttributeOptions[0][];
        SAttributeOptions[][] result = new SAttributeOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
