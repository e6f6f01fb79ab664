/*
 * Record pairing an analysis-instance ID with a tree-subject ID, plus a style ID, a column width,
 * separate X and Y order numbers and a row flag.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceTreeSubjectRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 87;

    IOID getAnalysisInstanceID();
    void setAnalysisInstanceID(IOID value);
    
    IOID getTreeSubjectID();
    void setTreeSubjectID(IOID value);
    
    IOID getStyleID();
    void setStyleID(IOID value);
    
    short getOrderNumX();
    void setOrderNumX(short value);
    
    short getOrderNumY();
    void setOrderNumY(short value);
    
    int getColumnWidth();
    void setColumnWidth(int value);
    
    /**
     * Boolean getter for the IsRow property, so the is prefix yields isIsRow while the setter is
     * setIsRow.
     */
    boolean isIsRow();
    void setIsRow(boolean value);
    
}
