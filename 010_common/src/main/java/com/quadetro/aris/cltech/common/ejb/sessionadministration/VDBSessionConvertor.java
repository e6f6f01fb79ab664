package com.quadetro.aris.cltech.common.ejb.sessionadministration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDBSessionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession convert (VDBSession value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDBSession.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession result = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession();
        result.m_nDBSessionID= value.m_nDBSessionID;
        result.m_sDBName= value.m_sDBName;
        result.m_sDbSchema= value.m_sDbSchema;
        result.m_sUserName= value.m_sUserName;
        return result;
    }
    
    public static VDBSession convert (com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDBSession.class.getName());
        if (convertor != null) return (VDBSession)convertor.convert(value);
        VDBSession result = new VDBSession();
        result.m_nDBSessionID= value.m_nDBSessionID;
        result.m_sDBName= value.m_sDBName;
        result.m_sDbSchema= value.m_sDbSchema;
        result.m_sUserName= value.m_sUserName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[] convert (VDBSession[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[0];
        com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[] result = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[][] convert (VDBSession[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[0][];
        com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[][] result = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VDBSession[] convert (com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[] values) {
        if (values == null) return new VDBSession[0];
        VDBSession[] result = new VDBSession[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VDBSession[][] convert (com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[][] values) {
        if (values == null) return new VDBSession[0][];
        VDBSession[][] result = new VDBSession[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
