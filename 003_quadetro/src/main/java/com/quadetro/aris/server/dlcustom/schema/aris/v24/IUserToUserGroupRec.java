/*
 * Links one user to one user group by object IDs under table 16. Each record holds a single user
 * ID and a single group ID, so a user in three groups needs three records.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserToUserGroupRec extends IRecord, IArisRecordExtension {
    public static final int TABLE_ID = 16;
    
    public IOID getUserID();
    public void setUserID(IOID p_value);
    
    public IOID getUserGroupID();
    public void setUserGroupID(IOID p_value);
    
}
