package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ADialogStateDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData convert (ADialogStateData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ADialogStateData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData();
        result.m_controlData= AControlValueConvertor.convert(value.m_controlData);
        result.m_nPage= value.m_nPage;
        result.m_bDestroyDialog= value.m_bDestroyDialog;
        result.m_sDialogTitle= value.m_sDialogTitle;
        result.m_bDialogTitleChanged= value.m_bDialogTitleChanged;
        return result;
    }
    
    public static ADialogStateData convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ADialogStateData.class.getName());
        if (convertor != null) return (ADialogStateData)convertor.convert(value);
        ADialogStateData result = new ADialogStateData();
        result.m_controlData= AControlValueConvertor.convert(value.m_controlData);
        result.m_nPage= value.m_nPage;
        result.m_bDestroyDialog= value.m_bDestroyDialog;
        result.m_sDialogTitle= value.m_sDialogTitle;
        result.m_bDialogTitleChanged= value.m_bDialogTitleChanged;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[] convert (ADialogStateData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[0];
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[] result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[][] convert (ADialogStateData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ADialogStateData[] convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[] values) {
        if (values == null) return new ADialogStateData[0];
        ADialogStateData[] result = new ADialogStateData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ADialogStateData[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[][] values) {
        if (values == null) return new ADialogStateData[0][];
        ADialogStateData[][] result = new ADialogStateData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
