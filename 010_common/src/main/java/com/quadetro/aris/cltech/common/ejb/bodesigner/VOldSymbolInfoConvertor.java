package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VOldSymbolInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo convert (VOldSymbolInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VOldSymbolInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo result = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo();
        result.m_SymbolId= VNodeIdConvertor.convert(value.m_SymbolId);
        result.m_isNode= value.m_isNode;
        result.m_SymbolName= value.m_SymbolName;
        result.m_SymbolNum= value.m_SymbolNum;
        result.m_LineColor= value.m_LineColor;
        result.m_FillColor= value.m_FillColor;
        result.m_EdgeStyle= value.m_EdgeStyle;
        result.m_Priority= value.m_Priority;
        result.m_PrioOrder= value.m_PrioOrder;
        result.m_RootOrder= value.m_RootOrder;
        result.m_KPIDefs= VKPIDefInfoConvertor.convert(value.m_KPIDefs);
        result.m_UserTypes= VNodeIdConvertor.convert(value.m_UserTypes);
        return result;
    }
    
    public static VOldSymbolInfo convert (com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VOldSymbolInfo.class.getName());
        if (convertor != null) return (VOldSymbolInfo)convertor.convert(value);
        VOldSymbolInfo result = new VOldSymbolInfo();
        result.m_SymbolId= VNodeIdConvertor.convert(value.m_SymbolId);
        result.m_isNode= value.m_isNode;
        result.m_SymbolName= value.m_SymbolName;
        result.m_SymbolNum= value.m_SymbolNum;
        result.m_LineColor= value.m_LineColor;
        result.m_FillColor= value.m_FillColor;
        result.m_EdgeStyle= value.m_EdgeStyle;
        result.m_Priority= value.m_Priority;
        result.m_PrioOrder= value.m_PrioOrder;
        result.m_RootOrder= value.m_RootOrder;
        result.m_KPIDefs= VKPIDefInfoConvertor.convert(value.m_KPIDefs);
        result.m_UserTypes= VNodeIdConvertor.convert(value.m_UserTypes);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[] convert (VOldSymbolInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[0];
        com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[] result = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[][] convert (VOldSymbolInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[0][];
        com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[][] result = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VOldSymbolInfo[] convert (com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[] values) {
        if (values == null) return new VOldSymbolInfo[0];
        VOldSymbolInfo[] result = new VOldSymbolInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VOldSymbolInfo[][] convert (com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[][] values) {
        if (values == null) return new VOldSymbolInfo[0][];
        VOldSymbolInfo[][] result = new VOldSymbolInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
