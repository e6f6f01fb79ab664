package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VNonUniqueCxnInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo convert (VNonUniqueCxnInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VNonUniqueCxnInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo();
        result.m_cxnRole= value.m_cxnRole;
        result.m_cxnID= VNodeIdConvertor.convert(value.m_cxnID);
        result.m_targetID= VNodeIdConvertor.convert(value.m_targetID);
        return result;
    }
    
    public static VNonUniqueCxnInfo convert (com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VNonUniqueCxnInfo.class.getName());
        if (convertor != null) return (VNonUniqueCxnInfo)convertor.convert(value);
        VNonUniqueCxnInfo result = new VNonUniqueCxnInfo();
        result.m_cxnRole= value.m_cxnRole;
        result.m_cxnID= VNodeIdConvertor.convert(value.m_cxnID);
        result.m_targetID= VNodeIdConvertor.convert(value.m_targetID);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[] convert (VNonUniqueCxnInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[][] convert (VNonUniqueCxnInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VNonUniqueCxnInfo[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[] values) {
        if (values == null) return new VNonUniqueCxnInfo[0];
        VNonUniqueCxnInfo[] result = new VNonUniqueCxnInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VNonUniqueCxnInfo[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[][] values) {
        if (values == null) return new VNonUniqueCxnInfo[0][];
        VNonUniqueCxnInfo[][] result = new VNonUniqueCxnInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
