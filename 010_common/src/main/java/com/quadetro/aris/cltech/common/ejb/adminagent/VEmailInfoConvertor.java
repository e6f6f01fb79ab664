/*
 * Converts VEmailInfo between this package's type and the core adminagent type, singly and in one-
 * and two-dimensional arrays. Each single-object method first uses the convertor ARegistry returns
 * for this package's VEmailInfo class name. Only when none is returned does it build a new object
 * and copy the subject, text and attachment across. The array overloads loop over the
 * single-object methods, so they follow the same rules.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VEmailInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo convert (VEmailInfo value) {
        if (value == null) return null;
        // Both directions look up the same class name, so a returned convertor receives inputs of
        // either type and must produce the type each method casts to.
        IConvertor convertor = ARegistry.getUserDefConvertor(VEmailInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo result = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo();
        result.m_Subject= value.m_Subject;
        result.m_Text= value.m_Text;
        // The attachment byte array is shared, not cloned, so writing into it through either
        // object changes both.
        result.m_Attachement= value.m_Attachement;
        return result;
    }
    
    public static VEmailInfo convert (com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VEmailInfo.class.getName());
        if (convertor != null) return (VEmailInfo)convertor.convert(value);
        VEmailInfo result = new VEmailInfo();
        result.m_Subject= value.m_Subject;
        result.m_Text= value.m_Text;
        // Same sharing here: both objects end up referring to one attachment array.
        result.m_Attachement= value.m_Attachement;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[] convert (VEmailInfo[] values) {
        // A null array gives an empty array, and null elements stay null.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[0];
        com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[] result = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[][] convert (VEmailInfo[][] values) {
        // A null row becomes an empty row, because the one-dimensional overload never returns
        // null.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VEmailInfo[] convert (com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[] values) {
        if (values == null) return new VEmailInfo[0];
        VEmailInfo[] result = new VEmailInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VEmailInfo[][] convert (com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo[][] values) {
        // Same rule in reverse: a null outer array or row comes back as an empty one.
        if (values == null) return new VEmailInfo[0][];
        VEmailInfo[][] result = new VEmailInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
