/*
 * Record view of table 58, a link row holding one KPI definition ID and one tree-subject ID in
 * columns 2 and 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionTreeSubjectConnectionRec extends IRecord, IArisRecordExtension {
    ///recordType ID of this record
    int TABLE_ID
            = 58;

    IOID getKPIDefinitionID();

    void setKPIDefinitionID(IOID value);

    IOID getTreeSubjectID();

    void setTreeSubjectID(IOID value);
}
