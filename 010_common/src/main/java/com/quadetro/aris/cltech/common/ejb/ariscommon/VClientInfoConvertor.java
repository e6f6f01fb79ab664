package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VClientInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo convert (VClientInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VClientInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo result = new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo();
        result.m_ClientID= VCommonGUIDConvertor.convert(value.m_ClientID);
        result.m_IPAddr= value.m_IPAddr;
        result.m_HostName= value.m_HostName;
        result.m_User= value.m_User;
        result.m_GUILocale= value.m_GUILocale;
        result.m_LicenseKey= value.m_LicenseKey;
        result.m_ClientType= eClientTypeConvertor.convert(value.m_ClientType);
        result.m_ClientText= value.m_ClientText;
        result.m_RequiredComponents= VComponentVersionConvertor.convert(value.m_RequiredComponents);
        result.m_ClientTimeZone= value.m_ClientTimeZone;
        result.m_ClientVersion= value.m_ClientVersion;
        result.m_ClientOEMProfile= value.m_ClientOEMProfile;
        return result;
    }
    
    public static VClientInfo convert (com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VClientInfo.class.getName());
        if (convertor != null) return (VClientInfo)convertor.convert(value);
        VClientInfo result = new VClientInfo();
        result.m_ClientID= VCommonGUIDConvertor.convert(value.m_ClientID);
        result.m_IPAddr= value.m_IPAddr;
        result.m_HostName= value.m_HostName;
        result.m_User= value.m_User;
        result.m_GUILocale= value.m_GUILocale;
        result.m_LicenseKey= value.m_LicenseKey;
        result.m_ClientType= eClientTypeConvertor.convert(value.m_ClientType);
        result.m_ClientText= value.m_ClientText;
        result.m_RequiredComponents= VComponentVersionConvertor.convert(value.m_RequiredComponents);
        result.m_ClientTimeZone= value.m_ClientTimeZone;
        result.m_ClientVersion= value.m_ClientVersion;
        result.m_ClientOEMProfile= value.m_ClientOEMProfile;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[] convert (VClientInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[][] convert (VClientInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VClientInfo[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[] values) {
        if (values == null) return new VClientInfo[0];
        VClientInfo[] result = new VClientInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VClientInfo[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[][] values) {
        if (values == null) return new VClientInfo[0][];
        VClientInfo[][] result = new VClientInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
