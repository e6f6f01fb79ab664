package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPLanguagePackageDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData convert (VBPLanguagePackageData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPLanguagePackageData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData();
        result.m_PackageName= value.m_PackageName;
        result.m_PackageDescription= value.m_PackageDescription;
        result.m_InterfaceLocaleId= value.m_InterfaceLocaleId;
        result.m_DatabaseLocaleId= value.m_DatabaseLocaleId;
        result.m_MethodLocaleId= value.m_MethodLocaleId;
        return result;
    }
    
    public static VBPLanguagePackageData convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPLanguagePackageData.class.getName());
        if (convertor != null) return (VBPLanguagePackageData)convertor.convert(value);
        VBPLanguagePackageData result = new VBPLanguagePackageData();
        result.m_PackageName= value.m_PackageName;
        result.m_PackageDescription= value.m_PackageDescription;
        result.m_InterfaceLocaleId= value.m_InterfaceLocaleId;
        result.m_DatabaseLocaleId= value.m_DatabaseLocaleId;
        result.m_MethodLocaleId= value.m_MethodLocaleId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[] convert (VBPLanguagePackageData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[][] convert (VBPLanguagePackageData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPLanguagePackageData[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[] values) {
        if (values == null) return new VBPLanguagePackageData[0];
        VBPLanguagePackageData[] result = new VBPLanguagePackageData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPLanguagePackageData[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[][] values) {
        if (values == null) return new VBPLanguagePackageData[0][];
        VBPLanguagePackageData[][] result = new VBPLanguagePackageData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
