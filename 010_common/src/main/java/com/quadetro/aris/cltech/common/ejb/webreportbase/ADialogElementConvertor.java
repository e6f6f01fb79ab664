package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ADialogElementConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement convert (ADialogElement value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ADialogElement.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement();
        result.m_rect= ARectangleConvertor.convert(value.m_rect);
        result.m_sDialogElement= value.m_sDialogElement;
        result.m_nDefaultDialogElement= value.m_nDefaultDialogElement;
        result.m_nStyle= value.m_nStyle;
        result.m_nStyleEx= value.m_nStyleEx;
        result.m_nID= value.m_nID;
        result.m_nDlgControlId= value.m_nDlgControlId;
        result.m_sTitle= value.m_sTitle;
        result.m_sIdentifier= value.m_sIdentifier;
        result.m_lstValues= value.m_lstValues;
        result.m_lstButtons= ADialogElementConvertor.convert(value.m_lstButtons);
        result.m_nDlgVarVT= value.m_nDlgVarVT;
        return result;
    }
    
    public static ADialogElement convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ADialogElement.class.getName());
        if (convertor != null) return (ADialogElement)convertor.convert(value);
        ADialogElement result = new ADialogElement();
        result.m_rect= ARectangleConvertor.convert(value.m_rect);
        result.m_sDialogElement= value.m_sDialogElement;
        result.m_nDefaultDialogElement= value.m_nDefaultDialogElement;
        result.m_nStyle= value.m_nStyle;
        result.m_nStyleEx= value.m_nStyleEx;
        result.m_nID= value.m_nID;
        result.m_nDlgControlId= value.m_nDlgControlId;
        result.m_sTitle= value.m_sTitle;
        result.m_sIdentifier= value.m_sIdentifier;
        result.m_lstValues= value.m_lstValues;
        result.m_lstButtons= ADialogElementConvertor.convert(value.m_lstButtons);
        result.m_nDlgVarVT= value.m_nDlgVarVT;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[] convert (ADialogElement[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[0];
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[] result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[][] convert (ADialogElement[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ADialogElement[] convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[] values) {
        if (values == null) return new ADialogElement[0];
        ADialogElement[] result = new ADialogElement[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ADialogElement[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[][] values) {
        if (values == null) return new ADialogElement[0][];
        ADialogElement[][] result = new ADialogElement[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
