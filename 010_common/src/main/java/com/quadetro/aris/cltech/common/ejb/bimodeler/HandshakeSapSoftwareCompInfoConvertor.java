package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class HandshakeSapSoftwareCompInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo convert (HandshakeSapSoftwareCompInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(HandshakeSapSoftwareCompInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo result = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo();
        result.m_sName= value.m_sName;
        result.m_sRelease= value.m_sRelease;
        result.m_sLevel= value.m_sLevel;
        result.m_sHighestSupportPackage= value.m_sHighestSupportPackage;
        result.m_sDescription= value.m_sDescription;
        return result;
    }
    
    public static HandshakeSapSoftwareCompInfo convert (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(HandshakeSapSoftwareCompInfo.class.getName());
        if (convertor != null) return (HandshakeSapSoftwareCompInfo)convertor.convert(value);
        HandshakeSapSoftwareCompInfo result = new HandshakeSapSoftwareCompInfo();
        result.m_sName= value.m_sName;
        result.m_sRelease= value.m_sRelease;
        result.m_sLevel= value.m_sLevel;
        result.m_sHighestSupportPackage= value.m_sHighestSupportPackage;
        result.m_sDescription= value.m_sDescription;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[] convert (HandshakeSapSoftwareCompInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[0];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[] result = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[][] convert (HandshakeSapSoftwareCompInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static HandshakeSapSoftwareCompInfo[] convert (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[] values) {
        if (values == null) return new HandshakeSapSoftwareCompInfo[0];
        HandshakeSapSoftwareCompInfo[] result = new HandshakeSapSoftwareCompInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static HandshakeSapSoftwareCompInfo[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[][] values) {
        if (values == null) return new HandshakeSapSoftwareCompInfo[0][];
        HandshakeSapSoftwareCompInfo[][] result = new HandshakeSapSoftwareCompInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
