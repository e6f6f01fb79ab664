package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPWebAppServerInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo convert (VBPWebAppServerInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPWebAppServerInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo();
        result.m_WebAppServerAddress= value.m_WebAppServerAddress;
        return result;
    }
    
    public static VBPWebAppServerInfo convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPWebAppServerInfo.class.getName());
        if (convertor != null) return (VBPWebAppServerInfo)convertor.convert(value);
        VBPWebAppServerInfo result = new VBPWebAppServerInfo();
        result.m_WebAppServerAddress= value.m_WebAppServerAddress;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[] convert (VBPWebAppServerInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[][] convert (VBPWebAppServerInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPWebAppServerInfo[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[] values) {
        if (values == null) return new VBPWebAppServerInfo[0];
        VBPWebAppServerInfo[] result = new VBPWebAppServerInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPWebAppServerInfo[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[][] values) {
        if (values == null) return new VBPWebAppServerInfo[0][];
        VBPWebAppServerInfo[][] result = new VBPWebAppServerInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
