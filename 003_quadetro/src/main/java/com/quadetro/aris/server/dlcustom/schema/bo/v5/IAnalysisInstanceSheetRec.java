/*
 * Record contract that places a sheet in an analysis instance, with a style reference, an order
 * number and an int column width.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceSheetRec extends IRecord, IArisRecordExtension {
    public final static int TABLE_ID = 90;

    public IOID getAnalysisInstanceID();

    public void setAnalysisInstanceID(IOID AnalysisInstanceID);

    public IOID getSheetID();

    public void setSheetID(IOID SheetID);

    public IOID getStyleID();

    public void setStyleID(IOID StyleID);

    /**
     * OrderNum is a short, so it only holds values from -32768 to 32767.
     */
    public short getOrderNum();

    public void setOrderNum(short OrderNum);

    public int getColumnWidth();

    public void setColumnWidth(int ColumnWidth);

}
