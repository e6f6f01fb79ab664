/*
 * Record for gfx rows in table 37. Its accessors follow COL_GFX_ columns 2 to 9: model, z-order,
 * union, blob data, type number, position, size and pen.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IGfxRec extends IRecord, IArisRecordExtension
{
  public static final int TABLE_ID = 37;

  IOID getModelID();
  void setModelID(IOID modelID);

  int getZOrder();
  void setZOrder(int zOrder);

  IOID getUnionID();
  void setUnionID(IOID unionID);

  ABLOB getData();
  void setData(ABLOB data);

  int getTypeNum();
  void setTypeNum(int typeNum);

  APosition getPosition();
  void setPosition(APosition position);

  /**
   * The size is typed as APosition, the same type used for the position at column 7.
   */
  APosition getSize();
  void setSize(APosition size);

  APen getPen();
  void setPen(APen pen);
}
