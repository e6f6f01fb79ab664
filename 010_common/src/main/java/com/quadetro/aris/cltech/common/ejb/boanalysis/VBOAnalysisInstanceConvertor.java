package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPositionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOAnalysisInstanceConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance convert (VBOAnalysisInstance value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOAnalysisInstance.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance();
        result.m_lTransactionId= value.m_lTransactionId;
        result.m_Name= value.m_Name;
        result.m_InstanceId= VActionObjectIdConvertor.convert(value.m_InstanceId);
        result.m_cornerSize= VPositionConvertor.convert(value.m_cornerSize);
        result.m_frameSize= VPositionConvertor.convert(value.m_frameSize);
        result.m_TemplateId= VNodeIdConvertor.convert(value.m_TemplateId);
        result.m_Kinds= value.m_Kinds;
        result.m_NodeTypes= VBOItemTypeConvertor.convert(value.m_NodeTypes);
        result.m_CellTypes= VBOItemTypeConvertor.convert(value.m_CellTypes);
        result.m_NodeDef= VBOAnalysisItemConvertor.convert(value.m_NodeDef);
        result.m_ColDef= VBOAnalysisItemConvertor.convert(value.m_ColDef);
        result.m_RowDef= VBOAnalysisItemConvertor.convert(value.m_RowDef);
        result.m_CellDef= VBOCellDefConvertor.convert(value.m_CellDef);
        result.m_Styles= VBOItemStyleConvertor.convert(value.m_Styles);
        result.m_chartDefs= VBOChartDefConvertor.convert(value.m_chartDefs);
        result.m_Charts= VBOChartConvertor.convert(value.m_Charts);
        result.m_accessRights= value.m_accessRights;
        return result;
    }
    
    public static VBOAnalysisInstance convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOAnalysisInstance.class.getName());
        if (convertor != null) return (VBOAnalysisInstance)convertor.convert(value);
        VBOAnalysisInstance result = new VBOAnalysisInstance();
        result.m_lTransactionId= value.m_lTransactionId;
        result.m_Name= value.m_Name;
        result.m_InstanceId= VActionObjectIdConvertor.convert(value.m_InstanceId);
        result.m_cornerSize= VPositionConvertor.convert(value.m_cornerSize);
        result.m_frameSize= VPositionConvertor.convert(value.m_frameSize);
        result.m_TemplateId= VNodeIdConvertor.convert(value.m_TemplateId);
        result.m_Kinds= value.m_Kinds;
        result.m_NodeTypes= VBOItemTypeConvertor.convert(value.m_NodeTypes);
        result.m_CellTypes= VBOItemTypeConvertor.convert(value.m_CellTypes);
        result.m_NodeDef= VBOAnalysisItemConvertor.convert(value.m_NodeDef);
        result.m_ColDef= VBOAnalysisItemConvertor.convert(value.m_ColDef);
        result.m_RowDef= VBOAnalysisItemConvertor.convert(value.m_RowDef);
        result.m_CellDef= VBOCellDefConvertor.convert(value.m_CellDef);
        result.m_Styles= VBOItemStyleConvertor.convert(value.m_Styles);
        result.m_chartDefs= VBOChartDefConvertor.convert(value.m_chartDefs);
        result.m_Charts= VBOChartConvertor.convert(value.m_Charts);
        result.m_accessRights= value.m_accessRights;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[] convert (VBOAnalysisInstance[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[][] convert (VBOAnalysisInstance[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOAnalysisInstance[] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[] values) {
        if (values == null) return new VBOAnalysisInstance[0];
        VBOAnalysisInstance[] result = new VBOAnalysisInstance[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOAnalysisInstance[][] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[][] values) {
        if (values == null) return new VBOAnalysisInstance[0][];
        VBOAnalysisInstance[][] result = new VBOAnalysisInstance[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
