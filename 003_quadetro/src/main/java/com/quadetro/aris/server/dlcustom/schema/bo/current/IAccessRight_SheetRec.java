/*
 * Getters and setters for table 114, which records an int access right that a user base entry
 * holds on a sheet, with both ends kept as IOIDs.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_SheetRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 114;
    
    // AccessRight_SheetID
    public IOID getSheetID();
    
    public void setSheetID(IOID value);
    
    // UserBaseRecID
    public IOID getUserBaseID();
    
    public void setUserBaseID(IOID value);
    
    public int getAccessRight();
    
    public void setAccessRight(int value);
}
