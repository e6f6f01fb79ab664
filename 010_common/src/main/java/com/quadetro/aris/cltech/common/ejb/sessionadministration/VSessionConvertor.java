package com.quadetro.aris.cltech.common.ejb.sessionadministration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VClientInfoConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSessionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.sessionadministration.VSession convert (VSession value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSession.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.sessionadministration.VSession)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.sessionadministration.VSession result = new com.quadetro.aris.cltech.common.core.sessionadministration.VSession();
        result.m_nSessionID= value.m_nSessionID;
        result.m_oClientInfo= VClientInfoConvertor.convert(value.m_oClientInfo);
        result.m_listDBSessions= VDBSessionConvertor.convert(value.m_listDBSessions);
        result.m_listRunningServerTasks= value.m_listRunningServerTasks;
        return result;
    }
    
    public static VSession convert (com.quadetro.aris.cltech.common.core.sessionadministration.VSession value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSession.class.getName());
        if (convertor != null) return (VSession)convertor.convert(value);
        VSession result = new VSession();
        result.m_nSessionID= value.m_nSessionID;
        result.m_oClientInfo= VClientInfoConvertor.convert(value.m_oClientInfo);
        result.m_listDBSessions= VDBSessionConvertor.convert(value.m_listDBSessions);
        result.m_listRunningServerTasks= value.m_listRunningServerTasks;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.sessionadministration.VSession[] convert (VSession[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.sessionadministration.VSession[0];
        com.quadetro.aris.cltech.common.core.sessionadministration.VSession[] result = new com.quadetro.aris.cltech.common.core.sessionadministration.VSession[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.sessionadministration.VSession[][] convert (VSession[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.sessionadministration.VSession[0][];
        com.quadetro.aris.cltech.common.core.sessionadministration.VSession[][] result = new com.quadetro.aris.cltech.common.core.sessionadministration.VSession[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSession[] convert (com.quadetro.aris.cltech.common.core.sessionadministration.VSession[] values) {
        if (values == null) return new VSession[0];
        VSession[] result = new VSession[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSession[][] convert (com.quadetro.aris.cltech.common.core.sessionadministration.VSession[][] values) {
        if (values == null) return new VSession[0][];
        VSession[][] result = new VSession[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
