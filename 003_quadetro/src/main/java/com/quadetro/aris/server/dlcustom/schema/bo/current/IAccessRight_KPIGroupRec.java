/*
 * Accessor contract for table 107, whose rows pair a KPI group IOID with a user base IOID and hold
 * the access right between them as an int.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_KPIGroupRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 107;
    
    // AccessRight_KPIGroupID
    public IOID getKPIGroupID();
    
    public void setKPIGroupID(IOID value);
    
    // UserBaseRecID
    public IOID getUserBaseID();
    
    public void setUserBaseID(IOID value);
    
    public int getAccessRight();
    
    public void setAccessRight(int value);
}
