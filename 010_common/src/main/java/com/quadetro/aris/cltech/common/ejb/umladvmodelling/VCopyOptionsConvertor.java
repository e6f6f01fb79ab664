package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VCopyOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions convert (VCopyOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCopyOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions();
        result.targetGroupId= VSOIDConvertor.convert(value.targetGroupId);
        result.copyRelations= value.copyRelations;
        return result;
    }
    
    public static VCopyOptions convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCopyOptions.class.getName());
        if (convertor != null) return (VCopyOptions)convertor.convert(value);
        VCopyOptions result = new VCopyOptions();
        result.targetGroupId= VSOIDConvertor.convert(value.targetGroupId);
        result.copyRelations= value.copyRelations;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[] convert (VCopyOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[0];
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[] result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[][] convert (VCopyOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[0][];
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[][] result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VCopyOptions[] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[] values) {
        if (values == null) return new VCopyOptions[0];
        VCopyOptions[] result = new VCopyOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VCopyOptions[][] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[][] values) {
        if (values == null) return new VCopyOptions[0][];
        VCopyOptions[][] result = new VCopyOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
