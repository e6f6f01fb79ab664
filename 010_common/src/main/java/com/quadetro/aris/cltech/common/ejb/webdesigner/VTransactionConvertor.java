package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VTransactionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VTransaction convert (VTransaction value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VTransaction.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VTransaction)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VTransaction result = new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction();
        result.m_transactionID= value.m_transactionID;
        return result;
    }
    
    public static VTransaction convert (com.quadetro.aris.cltech.common.core.webdesigner.VTransaction value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VTransaction.class.getName());
        if (convertor != null) return (VTransaction)convertor.convert(value);
        VTransaction result = new VTransaction();
        result.m_transactionID= value.m_transactionID;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[] convert (VTransaction[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[][] convert (VTransaction[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VTransaction[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[] values) {
        if (values == null) return new VTransaction[0];
        VTransaction[] result = new VTransaction[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VTransaction[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[][] values) {
        if (values == null) return new VTransaction[0][];
        VTransaction[][] result = new VTransaction[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
