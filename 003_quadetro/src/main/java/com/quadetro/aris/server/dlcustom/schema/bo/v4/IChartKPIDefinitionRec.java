/*
 * Record interface for a link row pairing a chart IOID with a KPI definition IOID, with no further
 * columns.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartKPIDefinitionRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 97;

  public IOID getChartID();

  public void setChartID(IOID chartID);

  public IOID getKPIDefinitionID();

  public void setKPIDefinitionID(IOID kPIDefinitionID);
}
