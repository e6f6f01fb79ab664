/*
 * Declares record type 21, which pairs a group ID and a user-base ID with an int access-right
 * value through get/set pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRightRec extends IRecord, IArisRecordExtension {
    public static final int TABLE_ID = 21;


    IOID getGroupID();
    void setGroupID(IOID value);

    IOID getUserBaseID();
    void setUserBaseID(IOID value);

    int getAccessRight();
    void setAccessRight(int value);
}
