/*
 * Record for cxn occs in table 34, the same number as TABLE_CXN_OCC. Its accessor pairs follow
 * COL_CXN_OCC_ columns 2 to 10 in order, tying one model, one definition and two obj occs together
 * with drawing data.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface ICxnOccRec extends IConnectableOccRec
{
  public static final int TABLE_ID = 34;

  IOID getModelID();
  void setModelID(IOID modelID);

  int getZOrder();
  void setZOrder(int zOrder);

  IOID getDefinitionID();
  void setDefinitionID(IOID definitionID);

  APen getPen();
  void setPen(APen pen);

  int getFlags();
  void setFlags(int flags);

  IOID getFromObjOccID();
  void setFromObjOccID(IOID fromObjOccID);

  IOID getToObjOccID();
  void setToObjOccID(IOID toObjOccID);

  /**
   * This is the only array-valued accessor, and it matches COL_CXN_OCC_POINTS at column 9.
   */
  APosition[] getPoints();
  void setPoints(APosition[] points);

  int getHints();
  void setHints(int hints);
}
