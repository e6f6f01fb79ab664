package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.cltech.common.ejb.layoutoptions.VLayoutParamsConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VGraphicOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions convert (VGraphicOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VGraphicOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions();
        result.m_Flags= value.m_Flags;
        result.m_LayoutParams= VLayoutParamsConvertor.convert(value.m_LayoutParams);
        result.m_zoomFactorInPercent= value.m_zoomFactorInPercent;
        result.m_cutTextBorder= value.m_cutTextBorder;
        result.m_overlapX= value.m_overlapX;
        result.m_overlapY= value.m_overlapY;
        result.m_maxWidth= value.m_maxWidth;
        result.m_maxHeight= value.m_maxHeight;
        return result;
    }
    
    public static VGraphicOptions convert (com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VGraphicOptions.class.getName());
        if (convertor != null) return (VGraphicOptions)convertor.convert(value);
        VGraphicOptions result = new VGraphicOptions();
        result.m_Flags= value.m_Flags;
        result.m_LayoutParams= VLayoutParamsConvertor.convert(value.m_LayoutParams);
        result.m_zoomFactorInPercent= value.m_zoomFactorInPercent;
        result.m_cutTextBorder= value.m_cutTextBorder;
        result.m_overlapX= value.m_overlapX;
        result.m_overlapY= value.m_overlapY;
        result.m_maxWidth= value.m_maxWidth;
        result.m_maxHeight= value.m_maxHeight;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[] convert (VGraphicOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[0];
        com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[][] convert (VGraphicOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[0][];
        com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[][] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VGraphicOptions[] convert (com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[] values) {
        if (values == null) return new VGraphicOptions[0];
        VGraphicOptions[] result = new VGraphicOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VGraphicOptions[][] convert (com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[][] values) {
        if (values == null) return new VGraphicOptions[0][];
        VGraphicOptions[][] result = new VGraphicOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
