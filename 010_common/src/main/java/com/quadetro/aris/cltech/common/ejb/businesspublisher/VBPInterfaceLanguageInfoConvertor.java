package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPInterfaceLanguageInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo convert (VBPInterfaceLanguageInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPInterfaceLanguageInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo();
        result.m_LocaleId= value.m_LocaleId;
        return result;
    }
    
    public static VBPInterfaceLanguageInfo convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPInterfaceLanguageInfo.class.getName());
        if (convertor != null) return (VBPInterfaceLanguageInfo)convertor.convert(value);
        VBPInterfaceLanguageInfo result = new VBPInterfaceLanguageInfo();
        result.m_LocaleId= value.m_LocaleId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] convert (VBPInterfaceLanguageInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[][] convert (VBPInterfaceLanguageInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPInterfaceLanguageInfo[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] values) {
        if (values == null) return new VBPInterfaceLanguageInfo[0];
        VBPInterfaceLanguageInfo[] result = new VBPInterfaceLanguageInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPInterfaceLanguageInfo[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[][] values) {
        if (values == null) return new VBPInterfaceLanguageInfo[0][];
        VBPInterfaceLanguageInfo[][] result = new VBPInterfaceLanguageInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
