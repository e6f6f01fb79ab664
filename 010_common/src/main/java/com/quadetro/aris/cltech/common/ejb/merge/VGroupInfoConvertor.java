package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VGroupInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.merge.VGroupInfo convert (VGroupInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VGroupInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.merge.VGroupInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.merge.VGroupInfo result = new com.quadetro.aris.cltech.common.core.merge.VGroupInfo();
        result.m_groupID= VSOIDConvertor.convert(value.m_groupID);
        result.m_parentGroupID= VSOIDConvertor.convert(value.m_parentGroupID);
        result.m_sName= value.m_sName;
        return result;
    }
    
    public static VGroupInfo convert (com.quadetro.aris.cltech.common.core.merge.VGroupInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VGroupInfo.class.getName());
        if (convertor != null) return (VGroupInfo)convertor.convert(value);
        VGroupInfo result = new VGroupInfo();
        result.m_groupID= VSOIDConvertor.convert(value.m_groupID);
        result.m_parentGroupID= VSOIDConvertor.convert(value.m_parentGroupID);
        result.m_sName= value.m_sName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VGroupInfo[] convert (VGroupInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VGroupInfo[0];
        com.quadetro.aris.cltech.common.core.merge.VGroupInfo[] result = new com.quadetro.aris.cltech.common.core.merge.VGroupInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VGroupInfo[][] convert (VGroupInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VGroupInfo[0][];
        com.quadetro.aris.cltech.common.core.merge.VGroupInfo[][] result = new com.quadetro.aris.cltech.common.core.merge.VGroupInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VGroupInfo[] convert (com.quadetro.aris.cltech.common.core.merge.VGroupInfo[] values) {
        if (values == null) return new VGroupInfo[0];
        VGroupInfo[] result = new VGroupInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VGroupInfo[][] convert (com.quadetro.aris.cltech.common.core.merge.VGroupInfo[][] values) {
        if (values == null) return new VGroupInfo[0][];
        VGroupInfo[][] result = new VGroupInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
