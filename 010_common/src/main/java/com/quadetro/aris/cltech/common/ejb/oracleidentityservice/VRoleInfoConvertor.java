package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webuseradministrator.VLDAPInfoConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VRoleInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo convert (VRoleInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VRoleInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo();
        result.m_role= VNodeIdConvertor.convert(value.m_role);
        result.m_roleInfo= VLDAPInfoConvertor.convert(value.m_roleInfo);
        return result;
    }
    
    public static VRoleInfo convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VRoleInfo.class.getName());
        if (convertor != null) return (VRoleInfo)convertor.convert(value);
        VRoleInfo result = new VRoleInfo();
        result.m_role= VNodeIdConvertor.convert(value.m_role);
        result.m_roleInfo= VLDAPInfoConvertor.convert(value.m_roleInfo);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] convert (VRoleInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[0];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[][] convert (VRoleInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[0][];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[][] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VRoleInfo[] convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] values) {
        if (values == null) return new VRoleInfo[0];
        VRoleInfo[] result = new VRoleInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VRoleInfo[][] convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[][] values) {
        if (values == null) return new VRoleInfo[0][];
        VRoleInfo[][] result = new VRoleInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
