/*
 * Record interface for table id 21, linking a group and a user base by IOID and holding an integer
 * access right for that pair.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRightRec extends IRecord, IArisRecordExtension
{
    /**
     * As an interface field, this is implicitly public static final.
     */
    static final int TABLE_ID = 21;
    
    IOID getGroupID();
    void setGroupID(IOID group);

    IOID getUserBaseID();
    void setUserBaseID(IOID userBase);

    int getAccessRight();
    void setAccessRight(int access);
}
