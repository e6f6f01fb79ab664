package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExtendedGroupInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo convert (VExtendedGroupInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExtendedGroupInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo result = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo();
        result.m_groupOIDs= VSOIDConvertor.convert(value.m_groupOIDs);
        result.m_bRecursive= value.m_bRecursive;
        return result;
    }
    
    public static VExtendedGroupInfo convert (com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExtendedGroupInfo.class.getName());
        if (convertor != null) return (VExtendedGroupInfo)convertor.convert(value);
        VExtendedGroupInfo result = new VExtendedGroupInfo();
        result.m_groupOIDs= VSOIDConvertor.convert(value.m_groupOIDs);
        result.m_bRecursive= value.m_bRecursive;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[] convert (VExtendedGroupInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[0];
        com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[] result = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[][] convert (VExtendedGroupInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[0][];
        com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[][] result = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VExtendedGroupInfo[] convert (com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[] values) {
        if (values == null) return new VExtendedGroupInfo[0];
        VExtendedGroupInfo[] result = new VExtendedGroupInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VExtendedGroupInfo[][] convert (com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[][] values) {
        if (values == null) return new VExtendedGroupInfo[0][];
        VExtendedGroupInfo[][] result = new VExtendedGroupInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
