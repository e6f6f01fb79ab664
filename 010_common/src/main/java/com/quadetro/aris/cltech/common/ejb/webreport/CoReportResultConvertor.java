package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.webreportbase.ADialogDataConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.ADialogStateDataConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoReportResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResult convert (CoReportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoReportResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoReportResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoReportResult result = new com.quadetro.aris.cltech.common.core.webreport.CoReportResult();
        result.nResultState= value.nResultState;
        result.aActionResult= CoActionResultConvertor.convert(value.aActionResult);
        result.fileResult= CoUserDataConvertor.convert(value.fileResult);
        result.aUserData= CoUserDataConvertor.convert(value.aUserData);
        result.aErrorEntries= CoErrorEntryConvertor.convert(value.aErrorEntries);
        result.aDialogPanels= ADialogDataConvertor.convert(value.aDialogPanels);
        result.aDialogStateData= ADialogStateDataConvertor.convert(value.aDialogStateData);
        return result;
    }
    
    public static CoReportResult convert (com.quadetro.aris.cltech.common.core.webreport.CoReportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoReportResult.class.getName());
        if (convertor != null) return (CoReportResult)convertor.convert(value);
        CoReportResult result = new CoReportResult();
        result.nResultState= value.nResultState;
        result.aActionResult= CoActionResultConvertor.convert(value.aActionResult);
        result.fileResult= CoUserDataConvertor.convert(value.fileResult);
        result.aUserData= CoUserDataConvertor.convert(value.aUserData);
        result.aErrorEntries= CoErrorEntryConvertor.convert(value.aErrorEntries);
        result.aDialogPanels= ADialogDataConvertor.convert(value.aDialogPanels);
        result.aDialogStateData= ADialogStateDataConvertor.convert(value.aDialogStateData);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResult[] convert (CoReportResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoReportResult[0];
        com.quadetro.aris.cltech.common.core.webreport.CoReportResult[] result = new com.quadetro.aris.cltech.common.core.webreport.CoReportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResult[][] convert (CoReportResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoReportResult[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoReportResult[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoReportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoReportResult[] convert (com.quadetro.aris.cltech.common.core.webreport.CoReportResult[] values) {
        if (values == null) return new CoReportResult[0];
        CoReportResult[] result = new CoReportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoReportResult[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoReportResult[][] values) {
        if (values == null) return new CoReportResult[0][];
        CoReportResult[][] result = new CoReportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
