package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMLSchemaDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData convert (VXMLSchemaData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMLSchemaData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData result = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData();
        result.loactionURL= value.loactionURL;
        result.containerDocument= value.containerDocument;
        result.targetNamespace= value.targetNamespace;
        result.schemaDocument= IFileTransferConvertor.convert(value.schemaDocument);
        return result;
    }
    
    public static VXMLSchemaData convert (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMLSchemaData.class.getName());
        if (convertor != null) return (VXMLSchemaData)convertor.convert(value);
        VXMLSchemaData result = new VXMLSchemaData();
        result.loactionURL= value.loactionURL;
        result.containerDocument= value.containerDocument;
        result.targetNamespace= value.targetNamespace;
        result.schemaDocument= IFileTransferConvertor.convert(value.schemaDocument);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[] convert (VXMLSchemaData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[0];
        com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[] result = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[][] convert (VXMLSchemaData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[0][];
        com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[][] result = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VXMLSchemaData[] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[] values) {
        if (values == null) return new VXMLSchemaData[0];
        VXMLSchemaData[] result = new VXMLSchemaData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VXMLSchemaData[][] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[][] values) {
        if (values == null) return new VXMLSchemaData[0][];
        VXMLSchemaData[][] result = new VXMLSchemaData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
