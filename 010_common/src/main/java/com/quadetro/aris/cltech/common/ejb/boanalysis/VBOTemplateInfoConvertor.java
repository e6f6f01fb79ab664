package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOTemplateInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo convert (VBOTemplateInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOTemplateInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo();
        result.m_Name= value.m_Name;
        result.m_Desc= value.m_Desc;
        result.m_NodeId= VNodeIdConvertor.convert(value.m_NodeId);
        result.m_SbjTypeNums= value.m_SbjTypeNums;
        return result;
    }
    
    public static VBOTemplateInfo convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOTemplateInfo.class.getName());
        if (convertor != null) return (VBOTemplateInfo)convertor.convert(value);
        VBOTemplateInfo result = new VBOTemplateInfo();
        result.m_Name= value.m_Name;
        result.m_Desc= value.m_Desc;
        result.m_NodeId= VNodeIdConvertor.convert(value.m_NodeId);
        result.m_SbjTypeNums= value.m_SbjTypeNums;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[] convert (VBOTemplateInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[][] convert (VBOTemplateInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOTemplateInfo[] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[] values) {
        if (values == null) return new VBOTemplateInfo[0];
        VBOTemplateInfo[] result = new VBOTemplateInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOTemplateInfo[][] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[][] values) {
        if (values == null) return new VBOTemplateInfo[0][];
        VBOTemplateInfo[][] result = new VBOTemplateInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
