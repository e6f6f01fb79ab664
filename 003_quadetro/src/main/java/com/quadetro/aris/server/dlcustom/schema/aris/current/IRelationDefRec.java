/*
 * Defines a record contract extending IConnectableDefRec with get/set pairs for a global IGUID, a
 * type number, from and to connectable IOIDs, a reorg int and a timestamp.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IRelationDefRec extends IConnectableDefRec
{
  public static final int TABLE_ID = 29;

  IGUID getGlobalID();
  
  void setGlobalID(IGUID globalID);

  int getTypeNum();
  
  void setTypeNum(int typeNum);
  
  /**
   * From and to are both IOIDs with separate setters, so the interface does not tie them together.
   */
  IOID getFromConnectableID();
  
  void setFromConnectableID(IOID fromConnectableID);
  
  IOID getToConnectableID();
  
  void setToConnectableID(IOID toConnectableID);
  
  int getReorg();
  
  void setReorg(int reorg);
  
  ATimeStamp getLastUpdated();
  
  void setLastUpdated(ATimeStamp lastUpdated);
}
