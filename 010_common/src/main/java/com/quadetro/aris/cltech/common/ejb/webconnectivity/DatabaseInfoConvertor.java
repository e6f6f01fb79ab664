package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class DatabaseInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo convert (DatabaseInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(DatabaseInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo result = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo();
        result.m_DbSessionId= value.m_DbSessionId;
        result.nSessionId= value.nSessionId;
        return result;
    }
    
    public static DatabaseInfo convert (com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(DatabaseInfo.class.getName());
        if (convertor != null) return (DatabaseInfo)convertor.convert(value);
        DatabaseInfo result = new DatabaseInfo();
        result.m_DbSessionId= value.m_DbSessionId;
        result.nSessionId= value.nSessionId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[] convert (DatabaseInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[][] convert (DatabaseInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static DatabaseInfo[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[] values) {
        if (values == null) return new DatabaseInfo[0];
        DatabaseInfo[] result = new DatabaseInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static DatabaseInfo[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[][] values) {
        if (values == null) return new DatabaseInfo[0][];
        DatabaseInfo[][] result = new DatabaseInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
