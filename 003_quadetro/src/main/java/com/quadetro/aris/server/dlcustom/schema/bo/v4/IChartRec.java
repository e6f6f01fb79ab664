/*
 * Record interface for a chart within an analysis instance: its name, a short order number, and
 * start and end APosition values.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 95;

  public IOID getAnalysisInstanceID();

  public void setAnalysisInstanceID(IOID analysisInstanceID);

  public APosition getStartPosition();

  public void setStartPosition(APosition startPosition);

  public APosition getEndPosition();

  public void setEndPosition(APosition endPosition);

  /**
   * A short, like the sheet order number, so values range from -32768 to 32767.
   */
  public short getOrderNum();

  public void setOrderNum(short orderNum);

  public String getName();

  public void setName(String name);
}
