package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ADialogDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogData convert (ADialogData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ADialogData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.ADialogData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogData result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData();
        result.m_rect= ARectangleConvertor.convert(value.m_rect);
        result.m_sTitle= value.m_sTitle;
        result.m_sHelpID= value.m_sHelpID;
        result.m_bHasDialogFunc= value.m_bHasDialogFunc;
        result.m_lstElements= ADialogElementConvertor.convert(value.m_lstElements);
        result.m_specialDialogData= ASpecialDialogDataConvertor.convert(value.m_specialDialogData);
        return result;
    }
    
    public static ADialogData convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ADialogData.class.getName());
        if (convertor != null) return (ADialogData)convertor.convert(value);
        ADialogData result = new ADialogData();
        result.m_rect= ARectangleConvertor.convert(value.m_rect);
        result.m_sTitle= value.m_sTitle;
        result.m_sHelpID= value.m_sHelpID;
        result.m_bHasDialogFunc= value.m_bHasDialogFunc;
        result.m_lstElements= ADialogElementConvertor.convert(value.m_lstElements);
        result.m_specialDialogData= ASpecialDialogDataConvertor.convert(value.m_specialDialogData);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[] convert (ADialogData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[0];
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[] result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[][] convert (ADialogData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ADialogData[] convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[] values) {
        if (values == null) return new ADialogData[0];
        ADialogData[] result = new ADialogData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ADialogData[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[][] values) {
        if (values == null) return new ADialogData[0][];
        ADialogData[][] result = new ADialogData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
