package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfUserDefAttrConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr convert (VConfUserDefAttr value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfUserDefAttr.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr();
        result.m_lAttrTypeNum= value.m_lAttrTypeNum;
        result.m_lAttrGroupTypeNum= value.m_lAttrGroupTypeNum;
        result.m_lRefAttrTypeNum= value.m_lRefAttrTypeNum;
        result.m_lMaxValueIndex= value.m_lMaxValueIndex;
        result.m_guid= VGUIDConvertor.convert(value.m_guid);
        result.m_Values= VConfUserDefAttrValueConvertor.convert(value.m_Values);
        result.m_lstNames= VConfNameStructConvertor.convert(value.m_lstNames);
        return result;
    }
    
    public static VConfUserDefAttr convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfUserDefAttr.class.getName());
        if (convertor != null) return (VConfUserDefAttr)convertor.convert(value);
        VConfUserDefAttr result = new VConfUserDefAttr();
        result.m_lAttrTypeNum= value.m_lAttrTypeNum;
        result.m_lAttrGroupTypeNum= value.m_lAttrGroupTypeNum;
        result.m_lRefAttrTypeNum= value.m_lRefAttrTypeNum;
        result.m_lMaxValueIndex= value.m_lMaxValueIndex;
        result.m_guid= VGUIDConvertor.convert(value.m_guid);
        result.m_Values= VConfUserDefAttrValueConvertor.convert(value.m_Values);
        result.m_lstNames= VConfNameStructConvertor.convert(value.m_lstNames);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[] convert (VConfUserDefAttr[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[][] convert (VConfUserDefAttr[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfUserDefAttr[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[] values) {
        if (values == null) return new VConfUserDefAttr[0];
        VConfUserDefAttr[] result = new VConfUserDefAttr[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfUserDefAttr[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr[][] values) {
        if (values == null) return new VConfUserDefAttr[0][];
        VConfUserDefAttr[][] result = new VConfUserDefAttr[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
