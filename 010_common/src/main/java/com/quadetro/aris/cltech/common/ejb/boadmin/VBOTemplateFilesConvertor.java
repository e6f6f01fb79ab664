package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOTemplateFilesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles convert (VBOTemplateFiles value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOTemplateFiles.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles result = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles();
        result.files= value.files;
        result.names= value.names;
        return result;
    }
    
    public static VBOTemplateFiles convert (com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOTemplateFiles.class.getName());
        if (convertor != null) return (VBOTemplateFiles)convertor.convert(value);
        VBOTemplateFiles result = new VBOTemplateFiles();
        result.files= value.files;
        result.names= value.names;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[] convert (VBOTemplateFiles[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[0];
        com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[] result = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[][] convert (VBOTemplateFiles[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[0][];
        com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[][] result = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOTemplateFiles[] convert (com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[] values) {
        if (values == null) return new VBOTemplateFiles[0];
        VBOTemplateFiles[] result = new VBOTemplateFiles[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOTemplateFiles[][] convert (com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[][] values) {
        if (values == null) return new VBOTemplateFiles[0][];
        VBOTemplateFiles[][] result = new VBOTemplateFiles[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
