/*
 * Record contract that links a sheet to a user base with an int access right.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_SheetRec extends IRecord, IArisRecordExtension {
    /**
     * This is the highest number in the 107 to 114 range that the access-right tables use.
     */
    public final static int TABLE_ID = 114;

    public IOID getSheetID();

    public void setSheetID(IOID SheetID);

    public IOID getUserBaseID();

    public void setUserBaseID(IOID UserBaseID);

    public int getAccessRight();

    public void setAccessRight(int AccessRight);

}
