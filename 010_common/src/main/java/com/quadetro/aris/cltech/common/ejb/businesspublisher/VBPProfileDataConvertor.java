package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPProfileDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData convert (VBPProfileData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPProfileData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData();
        result.m_sProfileName= value.m_sProfileName;
        result.m_sProfileDescription= value.m_sProfileDescription;
        result.m_bUsePrintScale= value.m_bUsePrintScale;
        result.m_nInitialScale= value.m_nInitialScale;
        result.m_ScaleValues= value.m_ScaleValues;
        result.m_bBlackWhite= value.m_bBlackWhite;
        result.m_bTransparent= value.m_bTransparent;
        result.m_nModelSort= value.m_nModelSort;
        result.m_nObjectSort= value.m_nObjectSort;
        result.m_nAttributeSort= value.m_nAttributeSort;
        result.m_LinkList= value.m_LinkList;
        result.m_bCopyDocuments= value.m_bCopyDocuments;
        result.m_bTempFNames= value.m_bTempFNames;
        return result;
    }
    
    public static VBPProfileData convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPProfileData.class.getName());
        if (convertor != null) return (VBPProfileData)convertor.convert(value);
        VBPProfileData result = new VBPProfileData();
        result.m_sProfileName= value.m_sProfileName;
        result.m_sProfileDescription= value.m_sProfileDescription;
        result.m_bUsePrintScale= value.m_bUsePrintScale;
        result.m_nInitialScale= value.m_nInitialScale;
        result.m_ScaleValues= value.m_ScaleValues;
        result.m_bBlackWhite= value.m_bBlackWhite;
        result.m_bTransparent= value.m_bTransparent;
        result.m_nModelSort= value.m_nModelSort;
        result.m_nObjectSort= value.m_nObjectSort;
        result.m_nAttributeSort= value.m_nAttributeSort;
        result.m_LinkList= value.m_LinkList;
        result.m_bCopyDocuments= value.m_bCopyDocuments;
        result.m_bTempFNames= value.m_bTempFNames;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[] convert (VBPProfileData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[][] convert (VBPProfileData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPProfileData[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[] values) {
        if (values == null) return new VBPProfileData[0];
        VBPProfileData[] result = new VBPProfileData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPProfileData[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[][] values) {
        if (values == null) return new VBPProfileData[0][];
        VBPProfileData[][] result = new VBPProfileData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
