/*
 * Base record for graph objects, holding a user-type ID and two int type numbers;
 * IBONamedGraphObjectRec extends it with a name and an FID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 4;

    IOID getUserTypeID();
    void setUserTypeID(IOID value);
    
    int getBOTypeNum();
    void setBOTypeNum(int value);
    
    int getUserTypeNum();
    void setUserTypeNum(int value);
    
}
