package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.webreportbase.AModelParamsConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoReportInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfo convert (CoReportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoReportInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoReportInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoReportInfo result = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo();
        result.m_sServerName= value.m_sServerName;
        result.m_nComponentID= value.m_nComponentID;
        result.m_nClientSessionID= value.m_nClientSessionID;
        result.m_nDbSessionID= value.m_nDbSessionID;
        result.m_sScriptID= value.m_sScriptID;
        result.m_sEvaluationLocale= value.m_sEvaluationLocale;
        result.m_aSelectedItems= CoSelectionInfoConvertor.convert(value.m_aSelectedItems);
        result.m_nOutputFormat= value.m_nOutputFormat;
        result.m_sOutputFileName= value.m_sOutputFileName;
        result.m_sEvaluationFilterGUID= value.m_sEvaluationFilterGUID;
        result.m_aUserData= CoUserDataConvertor.convert(value.m_aUserData);
        result.m_modelGraphicParams= AModelParamsConvertor.convert(value.m_modelGraphicParams);
        return result;
    }
    
    public static CoReportInfo convert (com.quadetro.aris.cltech.common.core.webreport.CoReportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoReportInfo.class.getName());
        if (convertor != null) return (CoReportInfo)convertor.convert(value);
        CoReportInfo result = new CoReportInfo();
        result.m_sServerName= value.m_sServerName;
        result.m_nComponentID= value.m_nComponentID;
        result.m_nClientSessionID= value.m_nClientSessionID;
        result.m_nDbSessionID= value.m_nDbSessionID;
        result.m_sScriptID= value.m_sScriptID;
        result.m_sEvaluationLocale= value.m_sEvaluationLocale;
        result.m_aSelectedItems= CoSelectionInfoConvertor.convert(value.m_aSelectedItems);
        result.m_nOutputFormat= value.m_nOutputFormat;
        result.m_sOutputFileName= value.m_sOutputFileName;
        result.m_sEvaluationFilterGUID= value.m_sEvaluationFilterGUID;
        result.m_aUserData= CoUserDataConvertor.convert(value.m_aUserData);
        result.m_modelGraphicParams= AModelParamsConvertor.convert(value.m_modelGraphicParams);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[] convert (CoReportInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[0];
        com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[] result = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[][] convert (CoReportInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoReportInfo[] convert (com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[] values) {
        if (values == null) return new CoReportInfo[0];
        CoReportInfo[] result = new CoReportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoReportInfo[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[][] values) {
        if (values == null) return new CoReportInfo[0][];
        CoReportInfo[][] result = new CoReportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
