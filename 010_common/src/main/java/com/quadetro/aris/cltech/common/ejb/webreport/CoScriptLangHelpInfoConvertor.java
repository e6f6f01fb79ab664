package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptLangHelpInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo convert (CoScriptLangHelpInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptLangHelpInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo result = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo();
        result.m_sHelpId= value.m_sHelpId;
        result.m_sName= value.m_sName;
        result.m_sParameters= value.m_sParameters;
        return result;
    }
    
    public static CoScriptLangHelpInfo convert (com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptLangHelpInfo.class.getName());
        if (convertor != null) return (CoScriptLangHelpInfo)convertor.convert(value);
        CoScriptLangHelpInfo result = new CoScriptLangHelpInfo();
        result.m_sHelpId= value.m_sHelpId;
        result.m_sName= value.m_sName;
        result.m_sParameters= value.m_sParameters;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[] convert (CoScriptLangHelpInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[0];
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[] result = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[][] convert (CoScriptLangHelpInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoScriptLangHelpInfo[] convert (com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[] values) {
        if (values == null) return new CoScriptLangHelpInfo[0];
        CoScriptLangHelpInfo[] result = new CoScriptLangHelpInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoScriptLangHelpInfo[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[][] values) {
        if (values == null) return new CoScriptLangHelpInfo[0][];
        CoScriptLangHelpInfo[][] result = new CoScriptLangHelpInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
