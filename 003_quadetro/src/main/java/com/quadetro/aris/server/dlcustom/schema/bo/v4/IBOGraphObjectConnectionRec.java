/*
 * Record interface for a connection row holding two IOIDs, PredID and SuccID, with no other
 * columns of its own.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectConnectionRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 35;

  public IOID getPredID();

  public void setPredID(IOID predID);

  public IOID getSuccID();

  public void setSuccID(IOID succID);

}
