/*
 * Defines a record contract extending IAttrDefObjectRec that exposes each value as a get/set pair
 * and leaves storage, validation and call order to implementing classes.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface ILaneRec extends IAttrDefObjectRec
{
  /**
   * Interface fields are implicitly public static final, so callers inline the 40 at compile time
   * and must be recompiled if it changes.
   */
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
  
  short getOrientation();
  
  void setOrientation(short orientation);
  
  IGUID getGlobalID();
  
  void setGlobalID(IGUID globalID);
}
