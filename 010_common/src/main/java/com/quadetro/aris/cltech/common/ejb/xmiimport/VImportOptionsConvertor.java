package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VImportOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions convert (VImportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VImportOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions result = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions();
        result.m_GroupOID= VSOIDConvertor.convert(value.m_GroupOID);
        return result;
    }
    
    public static VImportOptions convert (com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VImportOptions.class.getName());
        if (convertor != null) return (VImportOptions)convertor.convert(value);
        VImportOptions result = new VImportOptions();
        result.m_GroupOID= VSOIDConvertor.convert(value.m_GroupOID);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[] convert (VImportOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[0];
        com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[] result = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[][] convert (VImportOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[0][];
        com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[][] result = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VImportOptions[] convert (com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[] values) {
        if (values == null) return new VImportOptions[0];
        VImportOptions[] result = new VImportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VImportOptions[][] convert (com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[][] values) {
        if (values == null) return new VImportOptions[0][];
        VImportOptions[][] result = new VImportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
