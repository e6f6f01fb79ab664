package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.cltech.common.ejb.boimport.VBOItemConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFreezeInitDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData convert (VFreezeInitData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFreezeInitData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData result = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData();
        result.m_analyseGroups= VBOItemConvertor.convert(value.m_analyseGroups);
        result.m_filterGUID= value.m_filterGUID;
        result.m_modelTypeNums= value.m_modelTypeNums;
        return result;
    }
    
    public static VFreezeInitData convert (com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFreezeInitData.class.getName());
        if (convertor != null) return (VFreezeInitData)convertor.convert(value);
        VFreezeInitData result = new VFreezeInitData();
        result.m_analyseGroups= VBOItemConvertor.convert(value.m_analyseGroups);
        result.m_filterGUID= value.m_filterGUID;
        result.m_modelTypeNums= value.m_modelTypeNums;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[] convert (VFreezeInitData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[0];
        com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[] result = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[][] convert (VFreezeInitData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[0][];
        com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[][] result = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFreezeInitData[] convert (com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[] values) {
        if (values == null) return new VFreezeInitData[0];
        VFreezeInitData[] result = new VFreezeInitData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFreezeInitData[][] convert (com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[][] values) {
        if (values == null) return new VFreezeInitData[0][];
        VFreezeInitData[][] result = new VFreezeInitData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
