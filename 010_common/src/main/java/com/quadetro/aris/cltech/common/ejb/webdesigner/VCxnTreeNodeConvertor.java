package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VCxnDefBaseActionObjectConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VCxnTreeNodeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode convert (VCxnTreeNode value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCxnTreeNode.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode result = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode();
        result.m_cxn= VCxnDefBaseActionObjectConvertor.convert(value.m_cxn);
        result.m_children= VConnectableTreeNodeConvertor.convert(value.m_children);
        result.m_changedState= eCxnChangedStateConvertor.convert(value.m_changedState);
        return result;
    }
    
    public static VCxnTreeNode convert (com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCxnTreeNode.class.getName());
        if (convertor != null) return (VCxnTreeNode)convertor.convert(value);
        VCxnTreeNode result = new VCxnTreeNode();
        result.m_cxn= VCxnDefBaseActionObjectConvertor.convert(value.m_cxn);
        result.m_children= VConnectableTreeNodeConvertor.convert(value.m_children);
        result.m_changedState= eCxnChangedStateConvertor.convert(value.m_changedState);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[] convert (VCxnTreeNode[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[][] convert (VCxnTreeNode[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VCxnTreeNode[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[] values) {
        if (values == null) return new VCxnTreeNode[0];
        VCxnTreeNode[] result = new VCxnTreeNode[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VCxnTreeNode[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[][] values) {
        if (values == null) return new VCxnTreeNode[0][];
        VCxnTreeNode[][] result = new VCxnTreeNode[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
