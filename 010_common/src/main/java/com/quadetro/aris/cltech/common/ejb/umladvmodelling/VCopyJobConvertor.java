package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VCopyJobConvertor {
    
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob convert (VCopyJob value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCopyJob.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob();
        result.m_inputElements= VSOIDConvertor.convert(value.m_inputElements);
        result.m_optionValues= VCopyOptionsConvertor.convert(value.m_optionValues);
        result.m_DbSessionID= value.m_DbSessionID;
        return result;
    }
    
    public static VCopyJob convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCopyJob.class.getName());
        if (convertor != null) return (VCopyJob)convertor.convert(value);
        VCopyJob result = new VCopyJob();
        result.m_inputElements= VSOIDConvertor.convert(value.m_inputElements);
        result.m_optionValues= VCopyOptionsConvertor.convert(value.m_optionValues);
        result.m_DbSessionID= value.m_DbSessionID;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[] convert (VCopyJob[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[0];
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[] result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[][] convert (VCopyJob[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[0][];
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[][] result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VCopyJob[] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[] values) {
        if (values == null) return new VCopyJob[0];
        VCopyJob[] result = new VCopyJob[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VCopyJob[][] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[][] values) {
        if (values == null) return new VCopyJob[0][];
        VCopyJob[][] result = new VCopyJob[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
