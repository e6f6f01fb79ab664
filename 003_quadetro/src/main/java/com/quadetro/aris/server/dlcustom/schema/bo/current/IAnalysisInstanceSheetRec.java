/*
 * Row of table 90 that places a sheet in an analysis instance, with a style IOID, a short order
 * number and an int column width.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceSheetRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 90;
    
    // AnalysisInstanceID
    public IOID getAnalysisInstanceID();
    
    public void setAnalysisInstanceID(IOID value);
    
    // SheetID
    public IOID getSheetID();
    
    public void setSheetID(IOID value);
    
    // StyleID
    public IOID getStyleID();
    
    public void setStyleID(IOID value);
    
    // OrderNum
    public short getOrderNum();
    
    public void setOrderNum(short value);
    
    // ColumnWidth
    public int getColumnWidth();
    
    public void setColumnWidth(int value);
}
