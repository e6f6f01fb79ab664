package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.boexplorer.VBOItemDataConvertor;
import com.quadetro.aris.cltech.common.ejb.boexplorer.VBOKPIConvertor;
import com.quadetro.aris.cltech.common.ejb.boexplorer.VBOTreeNodeConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SBOSearchResultNodeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode convert (SBOSearchResultNode value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SBOSearchResultNode.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode result = new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode();
        result.m_TreeSubject= VBOTreeNodeConvertor.convert(value.m_TreeSubject);
        result.m_kpidata= VBOKPIConvertor.convert(value.m_kpidata);
        result.m_AnalisysGroup= VBOItemDataConvertor.convert(value.m_AnalisysGroup);
        return result;
    }
    
    public static SBOSearchResultNode convert (com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SBOSearchResultNode.class.getName());
        if (convertor != null) return (SBOSearchResultNode)convertor.convert(value);
        SBOSearchResultNode result = new SBOSearchResultNode();
        result.m_TreeSubject= VBOTreeNodeConvertor.convert(value.m_TreeSubject);
        result.m_kpidata= VBOKPIConvertor.convert(value.m_kpidata);
        result.m_AnalisysGroup= VBOItemDataConvertor.convert(value.m_AnalisysGroup);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] convert (SBOSearchResultNode[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[0];
        com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] result = new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[][] convert (SBOSearchResultNode[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[0][];
        com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[][] result = new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SBOSearchResultNode[] convert (com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] values) {
        if (values == null) return new SBOSearchResultNode[0];
        SBOSearchResultNode[] result = new SBOSearchResultNode[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SBOSearchResultNode[][] convert (com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[][] values) {
        if (values == null) return new SBOSearchResultNode[0][];
        SBOSearchResultNode[][] result = new SBOSearchResultNode[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
