package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VCopyReturnCodeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode convert (VCopyReturnCode value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCopyReturnCode.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode();
        result.m_nTerminationCode= value.m_nTerminationCode;
        result.m_nValidationCode= value.m_nValidationCode;
        return result;
    }
    
    public static VCopyReturnCode convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCopyReturnCode.class.getName());
        if (convertor != null) return (VCopyReturnCode)convertor.convert(value);
        VCopyReturnCode result = new VCopyReturnCode();
        result.m_nTerminationCode= value.m_nTerminationCode;
        result.m_nValidationCode= value.m_nValidationCode;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[] convert (VCopyReturnCode[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[0];
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[] result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[][] convert (VCopyReturnCode[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[0][];
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[][] result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VCopyReturnCode[] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[] values) {
        if (values == null) return new VCopyReturnCode[0];
        VCopyReturnCode[] result = new VCopyReturnCode[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VCopyReturnCode[][] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[][] values) {
        if (values == null) return new VCopyReturnCode[0][];
        VCopyReturnCode[][] result = new VCopyReturnCode[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
