/*
 * Accessors for a row of table 108 that stores an int access right for a pair of IOIDs: a tree
 * subject and a user base entry.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_TreeSubjectRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 108;
    
    // AccessRight_TreeSubjectID
    public IOID getTreeSubjectID();
    
    public void setTreeSubjectID(IOID value);
    
    // UserBaseRecID
    public IOID getUserBaseID();
    
    public void setUserBaseID(IOID value);
    
    public int getAccessRight();
    
    public void setAccessRight(int value);
}
