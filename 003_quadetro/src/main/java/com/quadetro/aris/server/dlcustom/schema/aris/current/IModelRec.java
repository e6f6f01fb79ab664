/*
 * Defines the record contract for table id 30, which extends IAttrDefObjectRec and holds
 * identifiers, drawing settings, a timestamp and a lock owner as get/set pairs. Every getter has a
 * setter of the same type.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelRec extends IAttrDefObjectRec
{
  public static final int TABLE_ID = 30;

  IGUID getGlobalID();
  
  void setGlobalID(IGUID globalID);
  
  int getTypeNum();
  
  void setTypeNum(int typeNum);
  
  IOID getGroupID();
  
  void setGroupID(IOID groupID);
  
  /**
   * Flags travel as a single int, and no bit layout is defined here.
   */
  int getFlags();
  
  void setFlags(int flags);
  
  /**
   * Scale, print scale, grid size and attribute handling are shorts, so values above 32767 cannot
   * be stored.
   */
  short getScale();
  
  void setScale(short scale);
  
  short getPrintScale();
  
  void setPrintScale(short printScale);
  
  short getGridSize();
  
  void setGridSize(short gridSize);
  
  int getBackgroundColor();
  
  void setBackgroundColor(int color);
  
  short getAttrHandling();
  
  void setAttrHandling(short attrHandling);
  
  /**
   * This is a second IGUID beside getGlobalID, and the matching types mean nothing here stops the
   * two from being swapped.
   */
  IGUID getRefGlobalID();
  
  void setRefGlobalID(IGUID globalID);
  
  IOID getBizModelID();
  
  void setBizModelID(IOID bizModelID);
  
  int getArcRadius();
  
  void setArcRadius(int arcRadius);
  
  int getCurveRadius();
  
  void setCurveRadius(int curveRadius);
  
  IGUID getTypGUID();
  
  void setTypGUID(IGUID typGUID);
  
  IGUID getTemplateGUID();
  
  void setTemplateGUID(IGUID templateGUID);
  
  ATimeStamp getLastUpdated();
  
  void setLastUpdated(ATimeStamp lastUpdated);

  IOID getLockOwner();

  void setLockOwner(IOID lockOwner);
}
