package com.quadetro.aris.cltech.common.ejb.serveradmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VEmailInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo convert (VEmailInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VEmailInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo result = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo();
        result.m_Subject= value.m_Subject;
        result.m_Text= value.m_Text;
        result.m_Attachement= value.m_Attachement;
        return result;
    }
    
    public static VEmailInfo convert (com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VEmailInfo.class.getName());
        if (convertor != null) return (VEmailInfo)convertor.convert(value);
        VEmailInfo result = new VEmailInfo();
        result.m_Subject= value.m_Subject;
        result.m_Text= value.m_Text;
        result.m_Attachement= value.m_Attachement;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[] convert (VEmailInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[0];
        com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[] result = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[][] convert (VEmailInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[0][];
        com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[][] result = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VEmailInfo[] convert (com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[] values) {
        if (values == null) return new VEmailInfo[0];
        VEmailInfo[] result = new VEmailInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VEmailInfo[][] convert (com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo[][] values) {
        if (values == null) return new VEmailInfo[0][];
        VEmailInfo[][] result = new VEmailInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
