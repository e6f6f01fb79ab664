/*
 * Row contract for table 88 that attaches a KPI definition to an analysis instance, together with
 * a style IOID and an int column width. Each column has a matching getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceKPIDefinitionRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 88;
    
    // AnalysisInstanceID
    public IOID getAnalysisInstanceID();
    
    public void setAnalysisInstanceID(IOID value);
    
    // KPIDefinitionID
    public IOID getKPIDefinitionID();
    
    public void setKPIDefinitionID(IOID value);
    
    // StyleID
    public IOID getStyleID();
    
    public void setStyleID(IOID value);
    
    // ColumnWidth
    public int getColumnWidth();
    
    public void setColumnWidth(int value);
}
