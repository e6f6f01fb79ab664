/*
 * Defines table number 16 on IRecord and IArisRecordExtension, linking one user IOID to one user
 * group IOID per record.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserToUserGroupRec extends IRecord, IArisRecordExtension {
    static final int TABLE_ID = 16;

    IOID getUserID();

    void setUserID(IOID value);

    IOID getUserGroupID();

    void setUserGroupID(IOID value);

}
