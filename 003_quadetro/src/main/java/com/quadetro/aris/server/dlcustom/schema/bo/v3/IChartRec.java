/*
 * Record for a chart with an analysis-instance ID, a name, a short order number, and start and end
 * positions as APosition values.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IChartRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 95;

    IOID getAnalysisInstanceID();
    void setAnalysisInstanceID(IOID value);
    
    APosition getStartPosition();
    void setStartPosition(APosition value);
    
    APosition getEndPosition();
    void setEndPosition(APosition value);
    
    /**
     * A short, like the order numbers on IAnalysisInstanceSheetRec and
     * IAnalysisInstanceTreeSubjectRec.
     */
    short getOrderNum();
    void setOrderNum(short value);
    
    String getName();
    void setName(String value);
    
}
