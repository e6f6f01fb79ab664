/*
 * Record pairing a BO graph-object ID with a set-instance ID, each readable and writable through
 * its own getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectSetInstanceConnectionRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 46;

    IOID getBOGraphObjectID();
    void setBOGraphObjectID(IOID value);
    
    IOID getSetInstanceID();
    void setSetInstanceID(IOID value);
    
}
