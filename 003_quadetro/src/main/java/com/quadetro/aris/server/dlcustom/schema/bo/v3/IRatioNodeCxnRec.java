/*
 * Record view of table 81, a link from a predecessor ratio node to a successor, held in columns 2
 * and 3, with a short order number in column 4.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IRatioNodeCxnRec extends IRecord, IArisRecordExtension {
    ///recordType ID of this record
    int TABLE_ID
            = 81;

    IOID getPredID();

    void setPredID(IOID value);

    IOID getSuccID();

    void setSuccID(IOID value);

    short getOrderNum();

    void setOrderNum(short value);
}
