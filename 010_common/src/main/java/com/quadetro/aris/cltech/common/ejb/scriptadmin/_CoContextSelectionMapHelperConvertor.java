package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class _CoContextSelectionMapHelperConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper convert (_CoContextSelectionMapHelper value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(_CoContextSelectionMapHelper.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper result = new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper();
        result.m_nCIDContext= value.m_nCIDContext;
        result.m_sMethodName= value.m_sMethodName;
        return result;
    }
    
    public static _CoContextSelectionMapHelper convert (com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(_CoContextSelectionMapHelper.class.getName());
        if (convertor != null) return (_CoContextSelectionMapHelper)convertor.convert(value);
        _CoContextSelectionMapHelper result = new _CoContextSelectionMapHelper();
        result.m_nCIDContext= value.m_nCIDContext;
        result.m_sMethodName= value.m_sMethodName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[] convert (_CoContextSelectionMapHelper[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[0];
        com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[] result = new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[][] convert (_CoContextSelectionMapHelper[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static _CoContextSelectionMapHelper[] convert (com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[] values) {
        if (values == null) return new _CoContextSelectionMapHelper[0];
        _CoContextSelectionMapHelper[] result = new _CoContextSelectionMapHelper[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static _CoContextSelectionMapHelper[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[][] values) {
        if (values == null) return new _CoContextSelectionMapHelper[0][];
        _CoContextSelectionMapHelper[][] result = new _CoContextSelectionMapHelper[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
