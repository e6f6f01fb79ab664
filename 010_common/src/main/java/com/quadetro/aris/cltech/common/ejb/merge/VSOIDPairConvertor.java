package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSOIDPairConvertor {
    
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPair convert (VSOIDPair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSOIDPair.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.merge.VSOIDPair)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.merge.VSOIDPair result = new com.quadetro.aris.cltech.common.core.merge.VSOIDPair();
        result.m_nItemKind= value.m_nItemKind;
        result.m_sourceOID= VSOIDConvertor.convert(value.m_sourceOID);
        result.m_targetOID= VSOIDConvertor.convert(value.m_targetOID);
        return result;
    }
    
    public static VSOIDPair convert (com.quadetro.aris.cltech.common.core.merge.VSOIDPair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSOIDPair.class.getName());
        if (convertor != null) return (VSOIDPair)convertor.convert(value);
        VSOIDPair result = new VSOIDPair();
        result.m_nItemKind= value.m_nItemKind;
        result.m_sourceOID= VSOIDConvertor.convert(value.m_sourceOID);
        result.m_targetOID= VSOIDConvertor.convert(value.m_targetOID);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] convert (VSOIDPair[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VSOIDPair[0];
        com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] result = new com.quadetro.aris.cltech.common.core.merge.VSOIDPair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPair[][] convert (VSOIDPair[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VSOIDPair[0][];
        com.quadetro.aris.cltech.common.core.merge.VSOIDPair[][] result = new com.quadetro.aris.cltech.common.core.merge.VSOIDPair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSOIDPair[] convert (com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] values) {
        if (values == null) return new VSOIDPair[0];
        VSOIDPair[] result = new VSOIDPair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSOIDPair[][] convert (com.quadetro.aris.cltech.common.core.merge.VSOIDPair[][] values) {
        if (values == null) return new VSOIDPair[0][];
        VSOIDPair[][] result = new VSOIDPair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
