/*
 * Ratio-node record of table 78 that adds a KPI ID in column 7, after the base columns 2 to 6.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;

public interface INormalRatioNodeRec extends IRatioNodeRec {
    ///recordType ID of this record
    int TABLE_ID
            = 78;

    IOID getKPIID();

    void setKPIID(IOID kpiID);
}
