package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VItemKindCounter2Convertor {
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 convert (VItemKindCounter2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VItemKindCounter2.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 result = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2();
        result.m_sElementName= value.m_sElementName;
        result.m_lCounter= value.m_lCounter;
        return result;
    }
    
    public static VItemKindCounter2 convert (com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VItemKindCounter2.class.getName());
        if (convertor != null) return (VItemKindCounter2)convertor.convert(value);
        VItemKindCounter2 result = new VItemKindCounter2();
        result.m_sElementName= value.m_sElementName;
        result.m_lCounter= value.m_lCounter;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[] convert (VItemKindCounter2[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[][] convert (VItemKindCounter2[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VItemKindCounter2[] convert (com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[] values) {
        if (values == null) return new VItemKindCounter2[0];
        VItemKindCounter2[] result = new VItemKindCounter2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VItemKindCounter2[][] convert (com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[][] values) {
        if (values == null) return new VItemKindCounter2[0][];
        VItemKindCounter2[][] result = new VItemKindCounter2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
