/*
 * Record view of table 56, a link row pairing a KPI definition ID with a user type ID in columns 2
 * and 3, plus a short order number in column 4.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionUserTypeRec extends IRecord, IArisRecordExtension {
    ///recordType ID of this record
    int TABLE_ID
            = 56;

    IOID getKPIDefinitionID();

    void setKPIDefinitionID(IOID value);

    IOID getUserTypeID();

    void setUserTypeID(IOID value);

    short getOrderNum();

    void setOrderNum(short value);
}
