package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VOISAllAttributeSettingsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings convert (VOISAllAttributeSettings value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VOISAllAttributeSettings.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings();
        result.m_userAttrSettings= VOISAttributeSettingsConvertor.convert(value.m_userAttrSettings);
        result.m_groupAttrSettings= VOISAttributeSettingsConvertor.convert(value.m_groupAttrSettings);
        result.m_roleAttrSettings= VOISAttributeSettingsConvertor.convert(value.m_roleAttrSettings);
        return result;
    }
    
    public static VOISAllAttributeSettings convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VOISAllAttributeSettings.class.getName());
        if (convertor != null) return (VOISAllAttributeSettings)convertor.convert(value);
        VOISAllAttributeSettings result = new VOISAllAttributeSettings();
        result.m_userAttrSettings= VOISAttributeSettingsConvertor.convert(value.m_userAttrSettings);
        result.m_groupAttrSettings= VOISAttributeSettingsConvertor.convert(value.m_groupAttrSettings);
        result.m_roleAttrSettings= VOISAttributeSettingsConvertor.convert(value.m_roleAttrSettings);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[] convert (VOISAllAttributeSettings[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[0];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[][] convert (VOISAllAttributeSettings[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[0][];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[][] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VOISAllAttributeSettings[] convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[] values) {
        if (values == null) return new VOISAllAttributeSettings[0];
        VOISAllAttributeSettings[] result = new VOISAllAttributeSettings[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VOISAllAttributeSettings[][] convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[][] values) {
        if (values == null) return new VOISAllAttributeSettings[0][];
        VOISAllAttributeSettings[][] result = new VOISAllAttributeSettings[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
