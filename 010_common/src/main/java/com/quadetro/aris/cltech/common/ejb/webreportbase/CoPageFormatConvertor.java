package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoPageFormatConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat convert (CoPageFormat value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoPageFormat.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat result = new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat();
        result.m_sFormatName= value.m_sFormatName;
        result.m_dWidth= value.m_dWidth;
        result.m_dHeight= value.m_dHeight;
        result.m_orientation= value.m_orientation;
        result.m_brdrTop= value.m_brdrTop;
        result.m_brdrLeft= value.m_brdrLeft;
        result.m_brdrBottom= value.m_brdrBottom;
        result.m_brdrRight= value.m_brdrRight;
        result.m_distHeader= value.m_distHeader;
        result.m_distFooter= value.m_distFooter;
        return result;
    }
    
    public static CoPageFormat convert (com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoPageFormat.class.getName());
        if (convertor != null) return (CoPageFormat)convertor.convert(value);
        CoPageFormat result = new CoPageFormat();
        result.m_sFormatName= value.m_sFormatName;
        result.m_dWidth= value.m_dWidth;
        result.m_dHeight= value.m_dHeight;
        result.m_orientation= value.m_orientation;
        result.m_brdrTop= value.m_brdrTop;
        result.m_brdrLeft= value.m_brdrLeft;
        result.m_brdrBottom= value.m_brdrBottom;
        result.m_brdrRight= value.m_brdrRight;
        result.m_distHeader= value.m_distHeader;
        result.m_distFooter= value.m_distFooter;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[] convert (CoPageFormat[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[][] convert (CoPageFormat[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoPageFormat[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[] values) {
        if (values == null) return new CoPageFormat[0];
        CoPageFormat[] result = new CoPageFormat[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoPageFormat[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[][] values) {
        if (values == null) return new CoPageFormat[0][];
        CoPageFormat[][] result = new CoPageFormat[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
