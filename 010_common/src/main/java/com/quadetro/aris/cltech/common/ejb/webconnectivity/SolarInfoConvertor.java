package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SolarInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo convert (SolarInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SolarInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo();
        result.m_nType= value.m_nType;
        result.m_sProjectId= value.m_sProjectId;
        result.m_sSapId= value.m_sSapId;
        result.m_sLogicalComponent= value.m_sLogicalComponent;
        result.m_sLogicalComponentOfParent= value.m_sLogicalComponentOfParent;
        result.m_nTransactionType= value.m_nTransactionType;
        return result;
    }
    
    public static SolarInfo convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SolarInfo.class.getName());
        if (convertor != null) return (SolarInfo)convertor.convert(value);
        SolarInfo result = new SolarInfo();
        result.m_nType= value.m_nType;
        result.m_sProjectId= value.m_sProjectId;
        result.m_sSapId= value.m_sSapId;
        result.m_sLogicalComponent= value.m_sLogicalComponent;
        result.m_sLogicalComponentOfParent= value.m_sLogicalComponentOfParent;
        result.m_nTransactionType= value.m_nTransactionType;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[] convert (SolarInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[][] convert (SolarInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SolarInfo[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[] values) {
        if (values == null) return new SolarInfo[0];
        SolarInfo[] result = new SolarInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SolarInfo[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[][] values) {
        if (values == null) return new SolarInfo[0][];
        SolarInfo[][] result = new SolarInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
