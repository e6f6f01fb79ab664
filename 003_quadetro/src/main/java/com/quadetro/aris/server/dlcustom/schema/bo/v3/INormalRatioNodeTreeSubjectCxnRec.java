/*
 * Record view of table 83, a link row joining one normal ratio node to one tree subject through
 * their IDs in columns 2 and 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface INormalRatioNodeTreeSubjectCxnRec extends IRecord, IArisRecordExtension {
    ///recordType ID of this record
    int TABLE_ID
            = 83;

    IOID getRatioNodeID();

    void setRatioNodeID(IOID value);

    IOID getTreeSubjectID();

    void setTreeSubjectID(IOID value);
}
