package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfoConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMergeImportOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions convert (VMergeImportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeImportOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions result = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions();
        result.m_importGroupID= VSOIDConvertor.convert(value.m_importGroupID);
        result.m_oMergeOptions= VMergeInfoConvertor.convert(value.m_oMergeOptions);
        result.m_oModelDefaults= VModelDefaultsConvertor.convert(value.m_oModelDefaults);
        return result;
    }
    
    public static VMergeImportOptions convert (com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeImportOptions.class.getName());
        if (convertor != null) return (VMergeImportOptions)convertor.convert(value);
        VMergeImportOptions result = new VMergeImportOptions();
        result.m_importGroupID= VSOIDConvertor.convert(value.m_importGroupID);
        result.m_oMergeOptions= VMergeInfoConvertor.convert(value.m_oMergeOptions);
        result.m_oModelDefaults= VModelDefaultsConvertor.convert(value.m_oModelDefaults);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[] convert (VMergeImportOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[0];
        com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[] result = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[][] convert (VMergeImportOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[0][];
        com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[][] result = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMergeImportOptions[] convert (com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[] values) {
        if (values == null) return new VMergeImportOptions[0];
        VMergeImportOptions[] result = new VMergeImportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMergeImportOptions[][] convert (com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[][] values) {
        if (values == null) return new VMergeImportOptions[0][];
        VMergeImportOptions[][] result = new VMergeImportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
