package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VModelInitialValuesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues convert (VModelInitialValues value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VModelInitialValues.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues result = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues();
        result.m_iFlags= value.m_iFlags;
        result.m_shScale= value.m_shScale;
        result.m_shPrintScale= value.m_shPrintScale;
        result.m_shGridSize= value.m_shGridSize;
        result.m_iBackGroundColor= value.m_iBackGroundColor;
        result.m_iAttrHandling= value.m_iAttrHandling;
        result.m_iArcRadius= value.m_iArcRadius;
        result.m_iCurveRadius= value.m_iCurveRadius;
        result.m_setTemplate= value.m_setTemplate;
        result.m_templateGUID= VGUIDConvertor.convert(value.m_templateGUID);
        return result;
    }
    
    public static VModelInitialValues convert (com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VModelInitialValues.class.getName());
        if (convertor != null) return (VModelInitialValues)convertor.convert(value);
        VModelInitialValues result = new VModelInitialValues();
        result.m_iFlags= value.m_iFlags;
        result.m_shScale= value.m_shScale;
        result.m_shPrintScale= value.m_shPrintScale;
        result.m_shGridSize= value.m_shGridSize;
        result.m_iBackGroundColor= value.m_iBackGroundColor;
        result.m_iAttrHandling= value.m_iAttrHandling;
        result.m_iArcRadius= value.m_iArcRadius;
        result.m_iCurveRadius= value.m_iCurveRadius;
        result.m_setTemplate= value.m_setTemplate;
        result.m_templateGUID= VGUIDConvertor.convert(value.m_templateGUID);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[] convert (VModelInitialValues[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[0];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[] result = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[][] convert (VModelInitialValues[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[0][];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[][] result = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VModelInitialValues[] convert (com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[] values) {
        if (values == null) return new VModelInitialValues[0];
        VModelInitialValues[] result = new VModelInitialValues[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VModelInitialValues[][] convert (com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues[][] values) {
        if (values == null) return new VModelInitialValues[0][];
        VModelInitialValues[][] result = new VModelInitialValues[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
