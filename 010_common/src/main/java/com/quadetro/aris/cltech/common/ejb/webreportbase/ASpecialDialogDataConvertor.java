package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ASpecialDialogDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData convert (ASpecialDialogData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ASpecialDialogData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData();
        result.m_nSpecialDlgType= value.m_nSpecialDlgType;
        result.m_sMessage= value.m_sMessage;
        result.m_nType= value.m_nType;
        result.m_sDefExt= value.m_sDefExt;
        result.m_sDefDir= value.m_sDefDir;
        return result;
    }
    
    public static ASpecialDialogData convert (com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ASpecialDialogData.class.getName());
        if (convertor != null) return (ASpecialDialogData)convertor.convert(value);
        ASpecialDialogData result = new ASpecialDialogData();
        result.m_nSpecialDlgType= value.m_nSpecialDlgType;
        result.m_sMessage= value.m_sMessage;
        result.m_nType= value.m_nType;
        result.m_sDefExt= value.m_sDefExt;
        result.m_sDefDir= value.m_sDefDir;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[] convert (ASpecialDialogData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[0];
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[] result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[][] convert (ASpecialDialogData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ASpecialDialogData[] convert (com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[] values) {
        if (values == null) return new ASpecialDialogData[0];
        ASpecialDialogData[] result = new ASpecialDialogData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ASpecialDialogData[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[][] values) {
        if (values == null) return new ASpecialDialogData[0][];
        ASpecialDialogData[][] result = new ASpecialDialogData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
