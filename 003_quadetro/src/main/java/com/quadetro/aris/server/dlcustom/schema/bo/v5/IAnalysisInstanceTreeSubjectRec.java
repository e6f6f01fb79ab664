/*
 * Record contract that places a tree subject in an analysis instance. It holds a style reference,
 * separate X and Y order numbers, a column width and a boolean IsRow flag.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceTreeSubjectRec extends IRecord, IArisRecordExtension {
    public final static int TABLE_ID = 87;

    public IOID getAnalysisInstanceID();

    public void setAnalysisInstanceID(IOID AnalysisInstanceID);

    public IOID getTreeSubjectID();

    public void setTreeSubjectID(IOID TreeSubjectID);

    public IOID getStyleID();

    public void setStyleID(IOID StyleID);

    /**
     * The X and Y order numbers are shorts, each limited to -32768 to 32767.
     */
    public short getOrderNumX();

    public void setOrderNumX(short OrderNumX);

    public short getOrderNumY();

    public void setOrderNumY(short OrderNumY);

    public int getColumnWidth();

    public void setColumnWidth(int ColumnWidth);

    public boolean isIsRow();

    public void setIsRow(boolean IsRow);

}
