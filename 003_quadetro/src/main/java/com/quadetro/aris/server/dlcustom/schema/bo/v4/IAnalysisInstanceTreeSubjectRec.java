/*
 * Record interface for a row placing a tree subject in an analysis instance, with a style,
 * separate X and Y order numbers, a column width and a row flag.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceTreeSubjectRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 87;

  public IOID getAnalysisInstanceID();

  public void setAnalysisInstanceID(IOID analysisInstanceID);

  public IOID getTreeSubjectID();

  public void setTreeSubjectID(IOID treeSubjectID);

  public IOID getStyleID();

  public void setStyleID(IOID styleID);

  public short getOrderNumX();

  public void setOrderNumX(short orderNumX);

  public short getOrderNumY();

  public void setOrderNumY(short orderNumY);

  public int getColumnWidth();

  public void setColumnWidth(int columnWidth);

  /**
   * The getter is named isIsRow while its setter is setIsRow; both address the same boolean flag.
   */
  public boolean isIsRow();

  public void setIsRow(boolean isRow);

}
