/*
 * Record for lanes in table 40, with accessors in the order of COL_LANE_ columns 2 to 9. Unlike
 * the definition records, its global id comes last, at column 9.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface ILaneRec extends IAttrDefObjectRec
{
  public static final int TABLE_ID = 40;

  IOID getModelID();
  void setModelID(IOID modelID);

  APen getPen();
  void setPen(APen pen);

  ABrush getBrush();
  void setBrush(ABrush brush);

  int getStartBorder();
  void setStartBorder(int startBorder);

  int getEndBorder();
  void setEndBorder(int endBorder);

  int getTypeNum();
  void setTypeNum(int typeNum);

  /**
   * Orientation is the only short-typed value in this record.
   */
  short getOrientation();
  void setOrientation(short orientation);

  IGUID getGlobalID();
  void setGlobalID(IGUID globalID);
}
