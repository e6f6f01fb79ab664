/*
 * Record interface for a link row pairing a graph object IOID with a set instance IOID, with no
 * other columns beyond its base record types.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectSetInstanceConnectionRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 46;

  public IOID getBOGraphObjectID();

  public void setBOGraphObjectID(IOID bOGraphObjectID);

  public IOID getSetInstanceID();

  public void setSetInstanceID(IOID setInstanceID);

}
