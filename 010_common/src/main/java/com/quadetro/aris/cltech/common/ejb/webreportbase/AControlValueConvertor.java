package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class AControlValueConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValue convert (AControlValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(AControlValue.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.AControlValue)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.AControlValue result = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue();
        result.m_nIDControl= value.m_nIDControl;
        result.m_nUsedFields= value.m_nUsedFields;
        result.m_hwndItem= value.m_hwndItem;
        result.m_bEnabled= value.m_bEnabled;
        result.m_bHasFocus= value.m_bHasFocus;
        result.m_bVisible= value.m_bVisible;
        result.m_sValue= value.m_sValue;
        result.m_lstValues= value.m_lstValues;
        result.m_aImageData= value.m_aImageData;
        return result;
    }
    
    public static AControlValue convert (com.quadetro.aris.cltech.common.core.webreportbase.AControlValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(AControlValue.class.getName());
        if (convertor != null) return (AControlValue)convertor.convert(value);
        AControlValue result = new AControlValue();
        result.m_nIDControl= value.m_nIDControl;
        result.m_nUsedFields= value.m_nUsedFields;
        result.m_hwndItem= value.m_hwndItem;
        result.m_bEnabled= value.m_bEnabled;
        result.m_bHasFocus= value.m_bHasFocus;
        result.m_bVisible= value.m_bVisible;
        result.m_sValue= value.m_sValue;
        result.m_lstValues= value.m_lstValues;
        result.m_aImageData= value.m_aImageData;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[] convert (AControlValue[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[0];
        com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[] result = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[][] convert (AControlValue[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static AControlValue[] convert (com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[] values) {
        if (values == null) return new AControlValue[0];
        AControlValue[] result = new AControlValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static AControlValue[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[][] values) {
        if (values == null) return new AControlValue[0][];
        AControlValue[][] result = new AControlValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
