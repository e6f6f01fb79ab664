package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VOISAttributeConfigConvertor {
    
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig convert (VOISAttributeConfig value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VOISAttributeConfig.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig();
        result.m_sSearchAttributeType= value.m_sSearchAttributeType;
        result.m_sUniqueAttributeType= value.m_sUniqueAttributeType;
        return result;
    }
    
    public static VOISAttributeConfig convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VOISAttributeConfig.class.getName());
        if (convertor != null) return (VOISAttributeConfig)convertor.convert(value);
        VOISAttributeConfig result = new VOISAttributeConfig();
        result.m_sSearchAttributeType= value.m_sSearchAttributeType;
        result.m_sUniqueAttributeType= value.m_sUniqueAttributeType;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[] convert (VOISAttributeConfig[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[0];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[][] convert (VOISAttributeConfig[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[0][];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[][] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VOISAttributeConfig[] convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[] values) {
        if (values == null) return new VOISAttributeConfig[0];
        VOISAttributeConfig[] result = new VOISAttributeConfig[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VOISAttributeConfig[][] convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[][] values) {
        if (values == null) return new VOISAttributeConfig[0][];
        VOISAttributeConfig[][] result = new VOISAttributeConfig[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
