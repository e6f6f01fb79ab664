package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SCOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scimport.SCOptions convert (SCOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SCOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scimport.SCOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scimport.SCOptions result = new com.quadetro.aris.cltech.common.core.scimport.SCOptions();
        result.m_GroupOID= VSOIDConvertor.convert(value.m_GroupOID);
        return result;
    }
    
    public static SCOptions convert (com.quadetro.aris.cltech.common.core.scimport.SCOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SCOptions.class.getName());
        if (convertor != null) return (SCOptions)convertor.convert(value);
        SCOptions result = new SCOptions();
        result.m_GroupOID= VSOIDConvertor.convert(value.m_GroupOID);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scimport.SCOptions[] convert (SCOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scimport.SCOptions[0];
        com.quadetro.aris.cltech.common.core.scimport.SCOptions[] result = new com.quadetro.aris.cltech.common.core.scimport.SCOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scimport.SCOptions[][] convert (SCOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scimport.SCOptions[0][];
        com.quadetro.aris.cltech.common.core.scimport.SCOptions[][] result = new com.quadetro.aris.cltech.common.core.scimport.SCOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SCOptions[] convert (com.quadetro.aris.cltech.common.core.scimport.SCOptions[] values) {
        if (values == null) return new SCOptions[0];
        SCOptions[] result = new SCOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SCOptions[][] convert (com.quadetro.aris.cltech.common.core.scimport.SCOptions[][] values) {
        if (values == null) return new SCOptions[0][];
        SCOptions[][] result = new SCOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
