/*
 * Join row of table 89 with two IOID columns, one naming an analysis instance and the other a
 * subcategory attached to it.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceSubCategRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 89;
    
    // AnalysisInstanceID
    public IOID getAnalysisInstanceID();
    
    public void setAnalysisInstanceID(IOID value);
    
    // SubCategID
    public IOID getSubCategID();
    
    public void setSubCategID(IOID value);
}
