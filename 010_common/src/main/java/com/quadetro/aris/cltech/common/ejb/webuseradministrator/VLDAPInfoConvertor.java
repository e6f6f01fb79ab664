package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLDAPInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo convert (VLDAPInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLDAPInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo();
        result.m_DistinguishedName= value.m_DistinguishedName;
        result.m_Cn= value.m_Cn;
        result.m_UniqueVal= value.m_UniqueVal;
        result.m_ARISName= value.m_ARISName;
        return result;
    }
    
    public static VLDAPInfo convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLDAPInfo.class.getName());
        if (convertor != null) return (VLDAPInfo)convertor.convert(value);
        VLDAPInfo result = new VLDAPInfo();
        result.m_DistinguishedName= value.m_DistinguishedName;
        result.m_Cn= value.m_Cn;
        result.m_UniqueVal= value.m_UniqueVal;
        result.m_ARISName= value.m_ARISName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] convert (VLDAPInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[][] convert (VLDAPInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VLDAPInfo[] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] values) {
        if (values == null) return new VLDAPInfo[0];
        VLDAPInfo[] result = new VLDAPInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VLDAPInfo[][] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[][] values) {
        if (values == null) return new VLDAPInfo[0][];
        VLDAPInfo[][] result = new VLDAPInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
