package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class DocumentationTypeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.DocumentationType convert (DocumentationType value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(DocumentationType.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.DocumentationType)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.DocumentationType result = new com.quadetro.aris.cltech.common.core.solar.DocumentationType();
        result.m_sType= value.m_sType;
        result.m_sDescription= value.m_sDescription;
        return result;
    }
    
    public static DocumentationType convert (com.quadetro.aris.cltech.common.core.solar.DocumentationType value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(DocumentationType.class.getName());
        if (convertor != null) return (DocumentationType)convertor.convert(value);
        DocumentationType result = new DocumentationType();
        result.m_sType= value.m_sType;
        result.m_sDescription= value.m_sDescription;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.DocumentationType[] convert (DocumentationType[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.DocumentationType[0];
        com.quadetro.aris.cltech.common.core.solar.DocumentationType[] result = new com.quadetro.aris.cltech.common.core.solar.DocumentationType[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.DocumentationType[][] convert (DocumentationType[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.DocumentationType[0][];
        com.quadetro.aris.cltech.common.core.solar.DocumentationType[][] result = new com.quadetro.aris.cltech.common.core.solar.DocumentationType[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static DocumentationType[] convert (com.quadetro.aris.cltech.common.core.solar.DocumentationType[] values) {
        if (values == null) return new DocumentationType[0];
        DocumentationType[] result = new DocumentationType[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static DocumentationType[][] convert (com.quadetro.aris.cltech.common.core.solar.DocumentationType[][] values) {
        if (values == null) return new DocumentationType[0][];
        DocumentationType[][] result = new DocumentationType[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
