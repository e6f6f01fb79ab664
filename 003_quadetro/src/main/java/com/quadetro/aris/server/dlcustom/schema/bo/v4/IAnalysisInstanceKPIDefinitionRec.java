/*
 * Record interface for a row linking an analysis instance to a KPI definition by IOID, with a
 * style reference and an int column width, each column read and written through a getter and
 * setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceKPIDefinitionRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 88;

  public IOID getAnalysisInstanceID();

  public void setAnalysisInstanceID(IOID analysisInstanceID);

  public IOID getKPIDefinitionID();

  public void setKPIDefinitionID(IOID kPIDefinitionID);

  public IOID getStyleID();

  public void setStyleID(IOID styleID);

  public int getColumnWidth();

  public void setColumnWidth(int columnWidth);

}
