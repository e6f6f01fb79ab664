/*
 * Defines a record contract extending IConnectableOccRec that holds model, definition and union
 * IOIDs together with drawing and ordering state such as pen, brush, position, size, hints and
 * sequence number.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjOccRec extends IConnectableOccRec
{
  public static final int TABLE_ID = 33;
  
  IOID getModelID();
  
  void setModelID(IOID modelID);
  
  int getZOrder();
  
  void setZOrder(int zOrder);
  
  IOID getDefinitionID();
  
  void setDefinitionID(IOID definitionID);
  
  IOID getUnionID();
  
  void setUnionID(IOID unionID);
  
  APen getPen();
  
  void setPen(APen pen);
  
  int getFlags();
  
  void setFlags(int flags);
  
  APosition getPosition();
  
  void setPosition(APosition position);
  
  /**
   * Size is typed APosition, the same type as getPosition, so both values are set through the same
   * value class.
   */
  APosition getSize();
  
  void setSize(APosition size);
  
  int getDefSymbolNum();
  
  void setDefSymbolNum(int symbolNum);
  
  IGUID getSymbolGUID();
  
  void setSymbolGUID(IGUID symbolGUID);
  
  ABrush getBrush();

  void setBrush(ABrush brush);

  IOID getBizOccID();
  
  void setBizOccID(IOID bizOccID);
  
  int getHints();
  
  void setHints(int hints);
  
  IGUID getExternalGUID();
  
  void setExternalGUID(IGUID externalGUID);
  
  /**
   * Z-order and sequence number are separate ints, each with its own setter.
   */
  int getSeqNum();
  
  void setSeqNum(int seqNum);
}
