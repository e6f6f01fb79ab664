package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VImportedXsdSchemasConvertor {
    
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas convert (VImportedXsdSchemas value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VImportedXsdSchemas.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas result = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas();
        result.xsdSchemas= VSOIDConvertor.convert(value.xsdSchemas);
        return result;
    }
    
    public static VImportedXsdSchemas convert (com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VImportedXsdSchemas.class.getName());
        if (convertor != null) return (VImportedXsdSchemas)convertor.convert(value);
        VImportedXsdSchemas result = new VImportedXsdSchemas();
        result.xsdSchemas= VSOIDConvertor.convert(value.xsdSchemas);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[] convert (VImportedXsdSchemas[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[0];
        com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[] result = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[][] convert (VImportedXsdSchemas[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[0][];
        com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[][] result = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VImportedXsdSchemas[] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[] values) {
        if (values == null) return new VImportedXsdSchemas[0];
        VImportedXsdSchemas[] result = new VImportedXsdSchemas[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VImportedXsdSchemas[][] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[][] values) {
        if (values == null) return new VImportedXsdSchemas[0][];
        VImportedXsdSchemas[][] result = new VImportedXsdSchemas[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
