/*
 * Accessors for a chart row of table 95 that belongs to an analysis instance IOID and holds start
 * and end APosition values, a short order number and a name.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 95;
    
    // AnalysisInstanceID
    public IOID getAnalysisInstanceID();
    
    public void setAnalysisInstanceID(IOID value);
    
    // StartPosition
    public APosition getStartPosition();
    
    public void setStartPosition(APosition value);
    
    // EndPosition
    public APosition getEndPosition();
    
    public void setEndPosition(APosition value);
    
    // OrderNum
    public short getOrderNum();
    
    public void setOrderNum(short value);
    
    // Name
    public String getName();
    
    public void setName(String value);
}
