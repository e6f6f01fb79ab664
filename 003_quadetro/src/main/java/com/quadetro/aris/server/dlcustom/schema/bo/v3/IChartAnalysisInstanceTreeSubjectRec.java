/*
 * Record pairing a chart ID with an analysis-instance tree-subject ID, each with its own getter
 * and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IChartAnalysisInstanceTreeSubjectRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 96;

    IOID getChartID();
    void setChartID(IOID value);
    
    IOID getAnalysisInstanceTreeSubjectID();
    void setAnalysisInstanceTreeSubjectID(IOID value);
    
}
