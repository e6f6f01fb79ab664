/*
 * Row of table 101 that pairs a BasisRNID IOID with a SavepointID IOID, each with its own getter
 * and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBlockCxnRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 101;
    
    // BasisRNID
    public IOID getBasisRNID();
    
    public void setBasisRNID(IOID value);
    
    // SavepointID
    public IOID getSavepointID();
    
    public void setSavepointID(IOID value);
}
