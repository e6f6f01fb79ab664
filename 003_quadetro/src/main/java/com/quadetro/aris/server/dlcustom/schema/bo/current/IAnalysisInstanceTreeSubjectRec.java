/*
 * Row of table 87 that places a tree subject in an analysis instance, holding a style IOID, short
 * X and Y order numbers, an int column width and an IsRow flag.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceTreeSubjectRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 87;
    
    // AnalysisInstanceID
    public IOID getAnalysisInstanceID();
    
    public void setAnalysisInstanceID(IOID value);
    
    // TreeSubjectID
    public IOID getTreeSubjectID();
    
    public void setTreeSubjectID(IOID value);
    
    // StyleID
    public IOID getStyleID();
    
    public void setStyleID(IOID value);
    
    // OrderNumX
    public short getOrderNumX();
    
    public void setOrderNumX(short value);
    
    // OrderNumY
    public short getOrderNumY();
    
    public void setOrderNumY(short value);
    
    // ColumnWidth
    public int getColumnWidth();
    
    public void setColumnWidth(int value);
    
    // IsRow
    public boolean isIsRow();
    
    public void setIsRow(boolean value);
}
