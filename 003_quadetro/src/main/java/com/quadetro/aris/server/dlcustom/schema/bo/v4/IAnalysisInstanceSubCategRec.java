/*
 * Record interface for a link row pairing an analysis instance IOID with a SubCateg IOID, with
 * nothing else beyond its base record types.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceSubCategRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 89;

  public IOID getAnalysisInstanceID();

  public void setAnalysisInstanceID(IOID analysisInstanceID);

  public IOID getSubCategID();

  public void setSubCategID(IOID subCategID);

}
