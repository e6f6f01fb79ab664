/*
 * Join row of table 96 that links a chart to an entry of the analysis instance tree subject table,
 * with both sides stored as IOIDs.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartAnalysisInstanceTreeSubjectRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 96;
    
    // ChartID
    public IOID getChartID();
    
    public void setChartID(IOID value);
    
    // AnalysisInstanceTreeSubjectID
    public IOID getAnalysisInstanceTreeSubjectID();
    
    public void setAnalysisInstanceTreeSubjectID(IOID value);
}
