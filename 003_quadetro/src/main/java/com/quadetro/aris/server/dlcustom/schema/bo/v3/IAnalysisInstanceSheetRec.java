/*
 * Record pairing an analysis-instance ID with a sheet ID, plus a style ID, an int column width and
 * a short order number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceSheetRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 90;

    IOID getAnalysisInstanceID();
    void setAnalysisInstanceID(IOID value);
    
    IOID getSheetID();
    void setSheetID(IOID value);
    
    IOID getStyleID();
    void setStyleID(IOID value);
    
    /**
     * The order number is a short, so it holds values from -32768 to 32767.
     */
    short getOrderNum();
    void setOrderNum(short value);
    
    int getColumnWidth();
    void setColumnWidth(int value);
    
}
