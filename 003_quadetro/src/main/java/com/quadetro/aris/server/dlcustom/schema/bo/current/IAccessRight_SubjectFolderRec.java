/*
 * Exposes the three columns of table 113: the subject folder IOID, the user base IOID, and the int
 * access right that the user base entry holds on that folder.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_SubjectFolderRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 113;
    
    // AccessRight_SubjectFolderID
    public IOID getSubjectFolderID();
    
    public void setSubjectFolderID(IOID value);
    
    // UserBaseRecID
    public IOID getUserBaseID();
    
    public void setUserBaseID(IOID value);
    
    public int getAccessRight();
    
    public void setAccessRight(int value);
}
