/*
 * Record interface for a link row pairing a chart IOID with an AnalysisInstanceTreeSubject IOID,
 * with no further columns of its own.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartAnalysisInstanceTreeSubjectRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 96;

  public IOID getChartID();

  public void setChartID(IOID chartID);

  public IOID getAnalysisInstanceTreeSubjectID();

  public void setAnalysisInstanceTreeSubjectID(IOID analysisInstanceTreeSubjectID);
}
