package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfTemplModelConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel convert (VConfTemplModel value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfTemplModel.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel();
        result.m_lModelTypeNum= value.m_lModelTypeNum;
        result.m_lBackgroundColor= value.m_lBackgroundColor;
        result.m_bBlackWhite= value.m_bBlackWhite;
        result.m_bHiearchySymbolOff= value.m_bHiearchySymbolOff;
        result.m_bTextOpaque= value.m_bTextOpaque;
        result.m_bFillByLogo= value.m_bFillByLogo;
        result.m_bUseGrid= value.m_bUseGrid;
        result.m_bRightAngledCxns= value.m_bRightAngledCxns;
        result.m_bSpecialGridMode= value.m_bSpecialGridMode;
        result.m_bPrintLandScape= value.m_bPrintLandScape;
        result.m_shScale= value.m_shScale;
        result.m_shPrintScale= value.m_shPrintScale;
        result.m_shGridSize= value.m_shGridSize;
        result.m_shAttrHandling= value.m_shAttrHandling;
        result.m_shArcRadius= value.m_shArcRadius;
        result.m_shCurveRadius= value.m_shCurveRadius;
        result.m_lModelTemplateFlagValidityVector= value.m_lModelTemplateFlagValidityVector;
        return result;
    }
    
    public static VConfTemplModel convert (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfTemplModel.class.getName());
        if (convertor != null) return (VConfTemplModel)convertor.convert(value);
        VConfTemplModel result = new VConfTemplModel();
        result.m_lModelTypeNum= value.m_lModelTypeNum;
        result.m_lBackgroundColor= value.m_lBackgroundColor;
        result.m_bBlackWhite= value.m_bBlackWhite;
        result.m_bHiearchySymbolOff= value.m_bHiearchySymbolOff;
        result.m_bTextOpaque= value.m_bTextOpaque;
        result.m_bFillByLogo= value.m_bFillByLogo;
        result.m_bUseGrid= value.m_bUseGrid;
        result.m_bRightAngledCxns= value.m_bRightAngledCxns;
        result.m_bSpecialGridMode= value.m_bSpecialGridMode;
        result.m_bPrintLandScape= value.m_bPrintLandScape;
        result.m_shScale= value.m_shScale;
        result.m_shPrintScale= value.m_shPrintScale;
        result.m_shGridSize= value.m_shGridSize;
        result.m_shAttrHandling= value.m_shAttrHandling;
        result.m_shArcRadius= value.m_shArcRadius;
        result.m_shCurveRadius= value.m_shCurveRadius;
        result.m_lModelTemplateFlagValidityVector= value.m_lModelTemplateFlagValidityVector;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[] convert (VConfTemplModel[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[][] convert (VConfTemplModel[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfTemplModel[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[] values) {
        if (values == null) return new VConfTemplModel[0];
        VConfTemplModel[] result = new VConfTemplModel[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfTemplModel[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[][] values) {
        if (values == null) return new VConfTemplModel[0][];
        VConfTemplModel[][] result = new VConfTemplModel[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
