package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMethExtDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtData convert (VMethExtData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMethExtData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VMethExtData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VMethExtData result = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData();
        result.m_lstUserSymbol= VConfUserSymbolConvertor.convert(value.m_lstUserSymbol);
        result.m_lstUserModel= VConfUserModelConvertor.convert(value.m_lstUserModel);
        result.m_lstName= VConfNameStructConvertor.convert(value.m_lstName);
        result.m_lstUserAttr= VConfUserAttrConvertor.convert(value.m_lstUserAttr);
        result.m_lstUserDefAttr= VConfUserDefAttrConvertor.convert(value.m_lstUserDefAttr);
        result.m_lstIconAttrs= VConfIconAttrStructConvertor.convert(value.m_lstIconAttrs);
        return result;
    }
    
    public static VMethExtData convert (com.quadetro.aris.cltech.common.core.configcommon.VMethExtData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMethExtData.class.getName());
        if (convertor != null) return (VMethExtData)convertor.convert(value);
        VMethExtData result = new VMethExtData();
        result.m_lstUserSymbol= VConfUserSymbolConvertor.convert(value.m_lstUserSymbol);
        result.m_lstUserModel= VConfUserModelConvertor.convert(value.m_lstUserModel);
        result.m_lstName= VConfNameStructConvertor.convert(value.m_lstName);
        result.m_lstUserAttr= VConfUserAttrConvertor.convert(value.m_lstUserAttr);
        result.m_lstUserDefAttr= VConfUserDefAttrConvertor.convert(value.m_lstUserDefAttr);
        result.m_lstIconAttrs= VConfIconAttrStructConvertor.convert(value.m_lstIconAttrs);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[] convert (VMethExtData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[0];
        com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[] result = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[][] convert (VMethExtData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMethExtData[] convert (com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[] values) {
        if (values == null) return new VMethExtData[0];
        VMethExtData[] result = new VMethExtData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMethExtData[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[][] values) {
        if (values == null) return new VMethExtData[0][];
        VMethExtData[][] result = new VMethExtData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
