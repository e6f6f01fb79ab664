/*
 * Base row contract for table 4 graph objects: a user type IOID plus two int type numbers,
 * BOTypeNum and UserTypeNum. IBONamedGraphObjectRec extends this contract.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 4;
    
    // UserTypeID
    public IOID getUserTypeID();
    
    public void setUserTypeID(IOID value);
    
    // BOTypeNum
    public int getBOTypeNum();
    
    public void setBOTypeNum(int value);
    
    // UserTypeNum
    public int getUserTypeNum();
    
    public void setUserTypeNum(int value);
}
