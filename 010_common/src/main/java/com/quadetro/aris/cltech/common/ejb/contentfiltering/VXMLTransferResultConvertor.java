package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMLTransferResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult convert (VXMLTransferResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMLTransferResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult result = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult();
        result.m_lstErrors= VErrorMessagesConvertor.convert(value.m_lstErrors);
        result.m_ItemStatistic= VItemKindCounterConvertor.convert(value.m_ItemStatistic);
        result.m_lDuration= value.m_lDuration;
        result.m_Success= value.m_Success;
        return result;
    }
    
    public static VXMLTransferResult convert (com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMLTransferResult.class.getName());
        if (convertor != null) return (VXMLTransferResult)convertor.convert(value);
        VXMLTransferResult result = new VXMLTransferResult();
        result.m_lstErrors= VErrorMessagesConvertor.convert(value.m_lstErrors);
        result.m_ItemStatistic= VItemKindCounterConvertor.convert(value.m_ItemStatistic);
        result.m_lDuration= value.m_lDuration;
        result.m_Success= value.m_Success;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[] convert (VXMLTransferResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[0];
        com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[] result = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[][] convert (VXMLTransferResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[0][];
        com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[][] result = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VXMLTransferResult[] convert (com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[] values) {
        if (values == null) return new VXMLTransferResult[0];
        VXMLTransferResult[] result = new VXMLTransferResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VXMLTransferResult[][] convert (com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[][] values) {
        if (values == null) return new VXMLTransferResult[0][];
        VXMLTransferResult[][] result = new VXMLTransferResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
