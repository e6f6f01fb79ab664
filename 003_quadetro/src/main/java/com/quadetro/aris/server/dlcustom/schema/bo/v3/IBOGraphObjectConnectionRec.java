/*
 * Record for a pair of graph-object IDs, a predecessor ID and a successor ID, with a getter and
 * setter for each.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectConnectionRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 35;

    IOID getPredID();
    void setPredID(IOID value);
    
    IOID getSuccID();
    void setSuccID(IOID value);
    
}
