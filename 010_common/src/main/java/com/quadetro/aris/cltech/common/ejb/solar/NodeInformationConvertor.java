package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class NodeInformationConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.NodeInformation convert (NodeInformation value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(NodeInformation.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.NodeInformation)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.NodeInformation result = new com.quadetro.aris.cltech.common.core.solar.NodeInformation();
        result.m_lProjectType= value.m_lProjectType;
        result.m_sProjectId= value.m_sProjectId;
        result.m_sProjectName= value.m_sProjectName;
        result.m_sProjectDescription= value.m_sProjectDescription;
        return result;
    }
    
    public static NodeInformation convert (com.quadetro.aris.cltech.common.core.solar.NodeInformation value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(NodeInformation.class.getName());
        if (convertor != null) return (NodeInformation)convertor.convert(value);
        NodeInformation result = new NodeInformation();
        result.m_lProjectType= value.m_lProjectType;
        result.m_sProjectId= value.m_sProjectId;
        result.m_sProjectName= value.m_sProjectName;
        result.m_sProjectDescription= value.m_sProjectDescription;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.NodeInformation[] convert (NodeInformation[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.NodeInformation[0];
        com.quadetro.aris.cltech.common.core.solar.NodeInformation[] result = new com.quadetro.aris.cltech.common.core.solar.NodeInformation[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.NodeInformation[][] convert (NodeInformation[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.NodeInformation[0][];
        com.quadetro.aris.cltech.common.core.solar.NodeInformation[][] result = new com.quadetro.aris.cltech.common.core.solar.NodeInformation[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static NodeInformation[] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformation[] values) {
        if (values == null) return new NodeInformation[0];
        NodeInformation[] result = new NodeInformation[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static NodeInformation[][] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformation[][] values) {
        if (values == null) return new NodeInformation[0][];
        NodeInformation[][] result = new NodeInformation[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
