/*
 * Row of table 35 that stores a directed link between graph objects as a predecessor IOID and a
 * successor IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectConnectionRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 35;
    
    // PredID
    public IOID getPredID();
    
    public void setPredID(IOID value);
    
    // SuccID
    public IOID getSuccID();
    
    public void setSuccID(IOID value);
}
