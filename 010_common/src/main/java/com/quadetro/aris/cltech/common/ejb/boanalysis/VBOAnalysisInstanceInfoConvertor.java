package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOAnalysisInstanceInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo convert (VBOAnalysisInstanceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOAnalysisInstanceInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo();
        result.m_InstanceName= value.m_InstanceName;
        result.m_InstanceId= VActionObjectIdConvertor.convert(value.m_InstanceId);
        result.m_TemplateName= value.m_TemplateName;
        result.m_TemplateId= VNodeIdConvertor.convert(value.m_TemplateId);
        result.m_NodeDef= VBOAnalysisItemConvertor.convert(value.m_NodeDef);
        return result;
    }
    
    public static VBOAnalysisInstanceInfo convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOAnalysisInstanceInfo.class.getName());
        if (convertor != null) return (VBOAnalysisInstanceInfo)convertor.convert(value);
        VBOAnalysisInstanceInfo result = new VBOAnalysisInstanceInfo();
        result.m_InstanceName= value.m_InstanceName;
        result.m_InstanceId= VActionObjectIdConvertor.convert(value.m_InstanceId);
        result.m_TemplateName= value.m_TemplateName;
        result.m_TemplateId= VNodeIdConvertor.convert(value.m_TemplateId);
        result.m_NodeDef= VBOAnalysisItemConvertor.convert(value.m_NodeDef);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[] convert (VBOAnalysisInstanceInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[][] convert (VBOAnalysisInstanceInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOAnalysisInstanceInfo[] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[] values) {
        if (values == null) return new VBOAnalysisInstanceInfo[0];
        VBOAnalysisInstanceInfo[] result = new VBOAnalysisInstanceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOAnalysisInstanceInfo[][] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[][] values) {
        if (values == null) return new VBOAnalysisInstanceInfo[0][];
        VBOAnalysisInstanceInfo[][] result = new VBOAnalysisInstanceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
