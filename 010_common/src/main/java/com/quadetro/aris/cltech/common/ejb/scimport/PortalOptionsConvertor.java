package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class PortalOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scimport.PortalOptions convert (PortalOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(PortalOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scimport.PortalOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scimport.PortalOptions result = new com.quadetro.aris.cltech.common.core.scimport.PortalOptions();
        result.m_GroupOID= VSOIDConvertor.convert(value.m_GroupOID);
        result.m_sTemplateGuid= value.m_sTemplateGuid;
        return result;
    }
    
    public static PortalOptions convert (com.quadetro.aris.cltech.common.core.scimport.PortalOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(PortalOptions.class.getName());
        if (convertor != null) return (PortalOptions)convertor.convert(value);
        PortalOptions result = new PortalOptions();
        result.m_GroupOID= VSOIDConvertor.convert(value.m_GroupOID);
        result.m_sTemplateGuid= value.m_sTemplateGuid;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scimport.PortalOptions[] convert (PortalOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scimport.PortalOptions[0];
        com.quadetro.aris.cltech.common.core.scimport.PortalOptions[] result = new com.quadetro.aris.cltech.common.core.scimport.PortalOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scimport.PortalOptions[][] convert (PortalOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scimport.PortalOptions[0][];
        com.quadetro.aris.cltech.common.core.scimport.PortalOptions[][] result = new com.quadetro.aris.cltech.common.core.scimport.PortalOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static PortalOptions[] convert (com.quadetro.aris.cltech.common.core.scimport.PortalOptions[] values) {
        if (values == null) return new PortalOptions[0];
        PortalOptions[] result = new PortalOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static PortalOptions[][] convert (com.quadetro.aris.cltech.common.core.scimport.PortalOptions[][] values) {
        if (values == null) return new PortalOptions[0][];
        PortalOptions[][] result = new PortalOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
