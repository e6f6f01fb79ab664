package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ABreakpointInformationConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation convert (ABreakpointInformation value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ABreakpointInformation.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation result = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation();
        result.m_sFileName= value.m_sFileName;
        result.m_aLineNumbers= value.m_aLineNumbers;
        return result;
    }
    
    public static ABreakpointInformation convert (com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ABreakpointInformation.class.getName());
        if (convertor != null) return (ABreakpointInformation)convertor.convert(value);
        ABreakpointInformation result = new ABreakpointInformation();
        result.m_sFileName= value.m_sFileName;
        result.m_aLineNumbers= value.m_aLineNumbers;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] convert (ABreakpointInformation[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[0];
        com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] result = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[][] convert (ABreakpointInformation[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ABreakpointInformation[] convert (com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] values) {
        if (values == null) return new ABreakpointInformation[0];
        ABreakpointInformation[] result = new ABreakpointInformation[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ABreakpointInformation[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[][] values) {
        if (values == null) return new ABreakpointInformation[0][];
        ABreakpointInformation[][] result = new ABreakpointInformation[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
