/*
 * Defines a record contract extending IAttrOccObjectRec, unlike the object and relation occurrence
 * records, which extend IConnectableOccRec. It holds model, definition and union IOIDs plus
 * ordering, flags, position and alignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface ITextOccRec extends IAttrOccObjectRec
{
  public static final int TABLE_ID = 36;

  IOID getModelID();

  void setModelID(IOID modelID);

  int getZOrder();

  void setZOrder(int zOrder);
  
  IOID getDefinitionID();
  
  void setDefinitionID(IOID definitionID);
  
  IOID getUnionID();
  
  void setUnionID(IOID unionID);
  
  int getFlags();
  
  void setFlags(int flags);
  
  APosition getPosition();
  
  void setPosition(APosition position);

  short getAlignment();
  
  void setAlignment(short alignment);
}
