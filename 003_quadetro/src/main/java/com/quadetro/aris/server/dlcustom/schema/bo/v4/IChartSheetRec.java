/*
 * Record interface for a link row pairing a chart IOID with a sheet IOID, with no further columns.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartSheetRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 98;

  public IOID getChartID();

  public void setChartID(IOID chartID);

  public IOID getSheetID();

  public void setSheetID(IOID sheetID);
}
