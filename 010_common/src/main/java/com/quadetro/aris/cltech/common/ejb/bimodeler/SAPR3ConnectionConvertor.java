package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAPR3ConnectionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection convert (SAPR3Connection value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPR3Connection.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection result = new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection();
        result.m_sClient= value.m_sClient;
        result.m_sUser= value.m_sUser;
        result.m_sPassword= value.m_sPassword;
        result.m_sLanguage= value.m_sLanguage;
        result.m_sSysNr= value.m_sSysNr;
        result.m_sAppServer= value.m_sAppServer;
        result.m_sSapRouterString= value.m_sSapRouterString;
        result.m_sOrigin= value.m_sOrigin;
        result.m_sRouter2= value.m_sRouter2;
        result.m_sRouterChoice= value.m_sRouterChoice;
        result.m_sDescription= value.m_sDescription;
        result.m_sMSSrvName= value.m_sMSSrvName;
        result.m_sMSSysName= value.m_sMSSysName;
        result.m_sMSSrvPort= value.m_sMSSrvPort;
        result.m_sUrl= value.m_sUrl;
        result.m_sWebServiceUrl= value.m_sWebServiceUrl;
        return result;
    }
    
    public static SAPR3Connection convert (com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPR3Connection.class.getName());
        if (convertor != null) return (SAPR3Connection)convertor.convert(value);
        SAPR3Connection result = new SAPR3Connection();
        result.m_sClient= value.m_sClient;
        result.m_sUser= value.m_sUser;
        result.m_sPassword= value.m_sPassword;
        result.m_sLanguage= value.m_sLanguage;
        result.m_sSysNr= value.m_sSysNr;
        result.m_sAppServer= value.m_sAppServer;
        result.m_sSapRouterString= value.m_sSapRouterString;
        result.m_sOrigin= value.m_sOrigin;
        result.m_sRouter2= value.m_sRouter2;
        result.m_sRouterChoice= value.m_sRouterChoice;
        result.m_sDescription= value.m_sDescription;
        result.m_sMSSrvName= value.m_sMSSrvName;
        result.m_sMSSysName= value.m_sMSSysName;
        result.m_sMSSrvPort= value.m_sMSSrvPort;
        result.m_sUrl= value.m_sUrl;
        result.m_sWebServiceUrl= value.m_sWebServiceUrl;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[] convert (SAPR3Connection[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[0];
        com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[] result = new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[][] convert (SAPR3Connection[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAPR3Connection[] convert (com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[] values) {
        if (values == null) return new SAPR3Connection[0];
        SAPR3Connection[] result = new SAPR3Connection[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAPR3Connection[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[][] values) {
        if (values == null) return new SAPR3Connection[0][];
        SAPR3Connection[][] result = new SAPR3Connection[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
