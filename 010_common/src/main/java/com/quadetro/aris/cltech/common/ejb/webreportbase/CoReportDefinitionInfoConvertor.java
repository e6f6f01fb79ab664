package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoReportDefinitionInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo convert (CoReportDefinitionInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoReportDefinitionInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo();
        result.m_nComponentID= value.m_nComponentID;
        result.m_sGUID= value.m_sGUID;
        result.m_sLocalizedName= value.m_sLocalizedName;
        result.m_sDescription= value.m_sDescription;
        result.m_aContext= CoContextConvertor.convert(value.m_aContext);
        result.m_nFileType= value.m_nFileType;
        result.m_sMoreInfo= value.m_sMoreInfo;
        result.m_aSupportedOutputFormats= value.m_aSupportedOutputFormats;
        result.m_nSoftwareComponent= value.m_nSoftwareComponent;
        return result;
    }
    
    public static CoReportDefinitionInfo convert (com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoReportDefinitionInfo.class.getName());
        if (convertor != null) return (CoReportDefinitionInfo)convertor.convert(value);
        CoReportDefinitionInfo result = new CoReportDefinitionInfo();
        result.m_nComponentID= value.m_nComponentID;
        result.m_sGUID= value.m_sGUID;
        result.m_sLocalizedName= value.m_sLocalizedName;
        result.m_sDescription= value.m_sDescription;
        result.m_aContext= CoContextConvertor.convert(value.m_aContext);
        result.m_nFileType= value.m_nFileType;
        result.m_sMoreInfo= value.m_sMoreInfo;
        result.m_aSupportedOutputFormats= value.m_aSupportedOutputFormats;
        result.m_nSoftwareComponent= value.m_nSoftwareComponent;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] convert (CoReportDefinitionInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[][] convert (CoReportDefinitionInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoReportDefinitionInfo[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] values) {
        if (values == null) return new CoReportDefinitionInfo[0];
        CoReportDefinitionInfo[] result = new CoReportDefinitionInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoReportDefinitionInfo[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[][] values) {
        if (values == null) return new CoReportDefinitionInfo[0][];
        CoReportDefinitionInfo[][] result = new CoReportDefinitionInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
