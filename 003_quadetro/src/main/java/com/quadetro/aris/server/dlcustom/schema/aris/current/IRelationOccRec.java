/*
 * Defines a record contract extending IConnectableOccRec that holds model, definition and from/to
 * connectable IOIDs, plus pen, flags, hints and a point list.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * RelationOccRec record interface definition
 */
public interface IRelationOccRec extends IConnectableOccRec
{
  public static final int TABLE_ID = 62;
  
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

  IOID getFromConnectableID();

  void setFromConnectableID(IOID fromConnectableID);

  IOID getToConnectableID();

  void setToConnectableID(IOID toConnectableID);

  /**
   * The interface leaves array length, null handling and copying of the points unspecified.
   */
  APosition[] getPoints();

  void setPoints(APosition[] points);

  int getHints();

  void setHints(int hints);
}
