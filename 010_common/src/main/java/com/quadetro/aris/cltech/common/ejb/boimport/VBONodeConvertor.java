package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBONodeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boimport.VBONode convert (VBONode value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBONode.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boimport.VBONode)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boimport.VBONode result = new com.quadetro.aris.cltech.common.core.boimport.VBONode();
        result.m_item= VBOItemConvertor.convert(value.m_item);
        result.m_isEnable= value.m_isEnable;
        result.m_children= VBONodeConvertor.convert(value.m_children);
        return result;
    }
    
    public static VBONode convert (com.quadetro.aris.cltech.common.core.boimport.VBONode value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBONode.class.getName());
        if (convertor != null) return (VBONode)convertor.convert(value);
        VBONode result = new VBONode();
        result.m_item= VBOItemConvertor.convert(value.m_item);
        result.m_isEnable= value.m_isEnable;
        result.m_children= VBONodeConvertor.convert(value.m_children);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boimport.VBONode[] convert (VBONode[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boimport.VBONode[0];
        com.quadetro.aris.cltech.common.core.boimport.VBONode[] result = new com.quadetro.aris.cltech.common.core.boimport.VBONode[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boimport.VBONode[][] convert (VBONode[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boimport.VBONode[0][];
        com.quadetro.aris.cltech.common.core.boimport.VBONode[][] result = new com.quadetro.aris.cltech.common.core.boimport.VBONode[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBONode[] convert (com.quadetro.aris.cltech.common.core.boimport.VBONode[] values) {
        if (values == null) return new VBONode[0];
        VBONode[] result = new VBONode[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBONode[][] convert (com.quadetro.aris.cltech.common.core.boimport.VBONode[][] values) {
        if (values == null) return new VBONode[0][];
        VBONode[][] result = new VBONode[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
