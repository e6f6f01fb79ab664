package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSynchronizeRoleInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo convert (VSynchronizeRoleInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSynchronizeRoleInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo();
        result.m_deletedRoles= VRoleInfoConvertor.convert(value.m_deletedRoles);
        result.m_changedRoles= VRoleInfoConvertor.convert(value.m_changedRoles);
        return result;
    }
    
    public static VSynchronizeRoleInfo convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSynchronizeRoleInfo.class.getName());
        if (convertor != null) return (VSynchronizeRoleInfo)convertor.convert(value);
        VSynchronizeRoleInfo result = new VSynchronizeRoleInfo();
        result.m_deletedRoles= VRoleInfoConvertor.convert(value.m_deletedRoles);
        result.m_changedRoles= VRoleInfoConvertor.convert(value.m_changedRoles);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[] convert (VSynchronizeRoleInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[0];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[][] convert (VSynchronizeRoleInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[0][];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[][] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSynchronizeRoleInfo[] convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[] values) {
        if (values == null) return new VSynchronizeRoleInfo[0];
        VSynchronizeRoleInfo[] result = new VSynchronizeRoleInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSynchronizeRoleInfo[][] convert (com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[][] values) {
        if (values == null) return new VSynchronizeRoleInfo[0][];
        VSynchronizeRoleInfo[][] result = new VSynchronizeRoleInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
