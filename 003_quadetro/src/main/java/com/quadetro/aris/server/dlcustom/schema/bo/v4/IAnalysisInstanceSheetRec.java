/*
 * Record interface for a row placing a sheet, by IOID, inside an analysis instance, with a style,
 * a short order number and a column width.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceSheetRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 90;

  public IOID getAnalysisInstanceID();

  public void setAnalysisInstanceID(IOID analysisInstanceID);

  public IOID getSheetID();

  public void setSheetID(IOID sheetID);

  public IOID getStyleID();

  public void setStyleID(IOID styleID);

  /**
   * Being a short, the order number is limited to -32768 through 32767.
   */
  public short getOrderNum();

  public void setOrderNum(short orderNum);

  public int getColumnWidth();

  public void setColumnWidth(int columnWidth);

}
