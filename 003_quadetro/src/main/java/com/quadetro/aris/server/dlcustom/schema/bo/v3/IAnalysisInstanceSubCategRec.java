/*
 * Record holding just two IOIDs, an analysis-instance ID and a SubCateg ID, plus whatever IRecord
 * and IArisRecordExtension declare.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceSubCategRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 89;

    IOID getAnalysisInstanceID();
    void setAnalysisInstanceID(IOID value);
    
    IOID getSubCategID();
    void setSubCategID(IOID value);
    
}
