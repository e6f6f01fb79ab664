/*
 * Converts VAgentClientInfo between this package's type and the core adminagent type, for single
 * objects, arrays and two-dimensional arrays. A single object goes first to the convertor
 * ARegistry returns for this package's VAgentClientInfo class name. Only when there is none is a
 * new object built field by field: m_ClientInfo passes through VClientInfoConvertor, and Password
 * is copied as the same String reference. The array overloads just loop over the single-object
 * methods.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VClientInfoConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VAgentClientInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo convert (VAgentClientInfo value) {
        if (value == null) return null;
        // When a convertor is returned it does the whole conversion, and the field mapping below
        // is skipped.
        IConvertor convertor = ARegistry.getUserDefConvertor(VAgentClientInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo();
        // The nested client info is handed to VClientInfoConvertor rather than copied, so it
        // becomes the other layer's client info type under that class's rules.
        result.m_ClientInfo= VClientInfoConvertor.convert(value.m_ClientInfo);
        result.Password= value.Password;
        return result;
    }
    
    public static VAgentClientInfo convert (com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo value) {
        if (value == null) return null;
        // This direction uses the same lookup key, this package's class name. The one convertor
        // returned for that name therefore receives input of either type and must return the type
        // cast to here.
        IConvertor convertor = ARegistry.getUserDefConvertor(VAgentClientInfo.class.getName());
        if (convertor != null) return (VAgentClientInfo)convertor.convert(value);
        VAgentClientInfo result = new VAgentClientInfo();
        result.m_ClientInfo= VClientInfoConvertor.convert(value.m_ClientInfo);
        result.Password= value.Password;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[] convert (VAgentClientInfo[] values) {
        // A null array gives an empty array, and null elements stay null.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[0];
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[] result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[][] convert (VAgentClientInfo[][] values) {
        // A null row becomes an empty row, since the one-dimensional overload never returns null.
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VAgentClientInfo[] convert (com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[] values) {
        if (values == null) return new VAgentClientInfo[0];
        VAgentClientInfo[] result = new VAgentClientInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VAgentClientInfo[][] convert (com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[][] values) {
        // Same null handling in reverse: a null outer array or row comes back empty.
        if (values == null) return new VAgentClientInfo[0][];
        VAgentClientInfo[][] result = new VAgentClientInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
