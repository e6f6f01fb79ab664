/*
 * Join row of table 46 that ties a graph object to a set instance, each referenced by IOID, with a
 * getter and a setter for each side.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectSetInstanceConnectionRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 46;
    
    // BOGraphObjectID
    public IOID getBOGraphObjectID();
    
    public void setBOGraphObjectID(IOID value);
    
    // SetInstanceID
    public IOID getSetInstanceID();
    
    public void setSetInstanceID(IOID value);
}
