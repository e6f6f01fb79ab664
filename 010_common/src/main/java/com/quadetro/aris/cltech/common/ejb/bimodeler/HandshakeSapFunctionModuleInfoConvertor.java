package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class HandshakeSapFunctionModuleInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo convert (HandshakeSapFunctionModuleInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(HandshakeSapFunctionModuleInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo result = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo();
        result.m_bActive= value.m_bActive;
        result.m_sNameOfSapFunctionModule= value.m_sNameOfSapFunctionModule;
        result.m_sSapTransportRequest= value.m_sSapTransportRequest;
        return result;
    }
    
    public static HandshakeSapFunctionModuleInfo convert (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(HandshakeSapFunctionModuleInfo.class.getName());
        if (convertor != null) return (HandshakeSapFunctionModuleInfo)convertor.convert(value);
        HandshakeSapFunctionModuleInfo result = new HandshakeSapFunctionModuleInfo();
        result.m_bActive= value.m_bActive;
        result.m_sNameOfSapFunctionModule= value.m_sNameOfSapFunctionModule;
        result.m_sSapTransportRequest= value.m_sSapTransportRequest;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[] convert (HandshakeSapFunctionModuleInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[0];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[] result = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[][] convert (HandshakeSapFunctionModuleInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static HandshakeSapFunctionModuleInfo[] convert (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[] values) {
        if (values == null) return new HandshakeSapFunctionModuleInfo[0];
        HandshakeSapFunctionModuleInfo[] result = new HandshakeSapFunctionModuleInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static HandshakeSapFunctionModuleInfo[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[][] values) {
        if (values == null) return new HandshakeSapFunctionModuleInfo[0][];
        HandshakeSapFunctionModuleInfo[][] result = new HandshakeSapFunctionModuleInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
