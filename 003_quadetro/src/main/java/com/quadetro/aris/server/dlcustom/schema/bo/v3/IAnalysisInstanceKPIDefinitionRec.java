/*
 * Record that pairs an analysis-instance ID with a KPI-definition ID and carries a style ID and an
 * int column width, each through a getter/setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceKPIDefinitionRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 88;

    IOID getAnalysisInstanceID();
    void setAnalysisInstanceID(IOID value);
    
    IOID getKPIDefinitionID();
    void setKPIDefinitionID(IOID value);
    
    IOID getStyleID();
    void setStyleID(IOID value);
    
    int getColumnWidth();
    void setColumnWidth(int value);
    
}
