package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExportOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions convert (VExportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions result = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions();
        result.isARISAttributesToExport= value.isARISAttributesToExport;
        result.epsaIDs= value.epsaIDs;
        result.profileID= value.profileID;
        return result;
    }
    
    public static VExportOptions convert (com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportOptions.class.getName());
        if (convertor != null) return (VExportOptions)convertor.convert(value);
        VExportOptions result = new VExportOptions();
        result.isARISAttributesToExport= value.isARISAttributesToExport;
        result.epsaIDs= value.epsaIDs;
        result.profileID= value.profileID;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[] convert (VExportOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[0];
        com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[] result = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[][] convert (VExportOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[0][];
        com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[][] result = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VExportOptions[] convert (com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[] values) {
        if (values == null) return new VExportOptions[0];
        VExportOptions[] result = new VExportOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VExportOptions[][] convert (com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[][] values) {
        if (values == null) return new VExportOptions[0][];
        VExportOptions[][] result = new VExportOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
