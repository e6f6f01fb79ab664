package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExportOptionsWithReferencedXMLSchemasConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas convert (VExportOptionsWithReferencedXMLSchemas value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportOptionsWithReferencedXMLSchemas.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas result = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas();
        result.isARISAttributesToExport= value.isARISAttributesToExport;
        result.epsaIDs= value.epsaIDs;
        result.profileID= value.profileID;
        result.exportReferencedXMLSchemas= value.exportReferencedXMLSchemas;
        return result;
    }
    
    public static VExportOptionsWithReferencedXMLSchemas convert (com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportOptionsWithReferencedXMLSchemas.class.getName());
        if (convertor != null) return (VExportOptionsWithReferencedXMLSchemas)convertor.convert(value);
        VExportOptionsWithReferencedXMLSchemas result = new VExportOptionsWithReferencedXMLSchemas();
        result.isARISAttributesToExport= value.isARISAttributesToExport;
        result.epsaIDs= value.epsaIDs;
        result.profileID= value.profileID;
        result.exportReferencedXMLSchemas= value.exportReferencedXMLSchemas;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[] convert (VExportOptionsWithReferencedXMLSchemas[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[0];
        com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[] result = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[][] convert (VExportOptionsWithReferencedXMLSchemas[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[0][];
        com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[][] result = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VExportOptionsWithReferencedXMLSchemas[] convert (com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[] values) {
        if (values == null) return new VExportOptionsWithReferencedXMLSchemas[0];
        VExportOptionsWithReferencedXMLSchemas[] result = new VExportOptionsWithReferencedXMLSchemas[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VExportOptionsWithReferencedXMLSchemas[][] convert (com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[][] values) {
        if (values == null) return new VExportOptionsWithReferencedXMLSchemas[0][];
        VExportOptionsWithReferencedXMLSchemas[][] result = new VExportOptionsWithReferencedXMLSchemas[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
