package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLanguageInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.aris.VLanguageInfo convert (VLanguageInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLanguageInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.aris.VLanguageInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.aris.VLanguageInfo result = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo();
        result.m_langId= VSOIDConvertor.convert(value.m_langId);
        result.m_localeId= value.m_localeId;
        result.m_langFamilyId= VSOIDConvertor.convert(value.m_langFamilyId);
        result.m_IsDefaultLanguage= value.m_IsDefaultLanguage;
        return result;
    }
    
    public static VLanguageInfo convert (com.quadetro.aris.cltech.common.core.aris.VLanguageInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLanguageInfo.class.getName());
        if (convertor != null) return (VLanguageInfo)convertor.convert(value);
        VLanguageInfo result = new VLanguageInfo();
        result.m_langId= VSOIDConvertor.convert(value.m_langId);
        result.m_localeId= value.m_localeId;
        result.m_langFamilyId= VSOIDConvertor.convert(value.m_langFamilyId);
        result.m_IsDefaultLanguage= value.m_IsDefaultLanguage;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[] convert (VLanguageInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[0];
        com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[] result = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[][] convert (VLanguageInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[0][];
        com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[][] result = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VLanguageInfo[] convert (com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[] values) {
        if (values == null) return new VLanguageInfo[0];
        VLanguageInfo[] result = new VLanguageInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VLanguageInfo[][] convert (com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[][] values) {
        if (values == null) return new VLanguageInfo[0][];
        VLanguageInfo[][] result = new VLanguageInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
