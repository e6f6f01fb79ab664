package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VARISToLDAPAttrMappingConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping convert (VARISToLDAPAttrMapping value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VARISToLDAPAttrMapping.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping();
        result.m_ARISAttrApiName= value.m_ARISAttrApiName;
        result.m_LDAPAttrIDs= MappingEntryConvertor.convert(value.m_LDAPAttrIDs);
        return result;
    }
    
    public static VARISToLDAPAttrMapping convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VARISToLDAPAttrMapping.class.getName());
        if (convertor != null) return (VARISToLDAPAttrMapping)convertor.convert(value);
        VARISToLDAPAttrMapping result = new VARISToLDAPAttrMapping();
        result.m_ARISAttrApiName= value.m_ARISAttrApiName;
        result.m_LDAPAttrIDs= MappingEntryConvertor.convert(value.m_LDAPAttrIDs);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[] convert (VARISToLDAPAttrMapping[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[][] convert (VARISToLDAPAttrMapping[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VARISToLDAPAttrMapping[] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[] values) {
        if (values == null) return new VARISToLDAPAttrMapping[0];
        VARISToLDAPAttrMapping[] result = new VARISToLDAPAttrMapping[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VARISToLDAPAttrMapping[][] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[][] values) {
        if (values == null) return new VARISToLDAPAttrMapping[0][];
        VARISToLDAPAttrMapping[][] result = new VARISToLDAPAttrMapping[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
