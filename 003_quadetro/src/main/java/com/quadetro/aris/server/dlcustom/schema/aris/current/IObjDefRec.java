/*
 * Defines a record contract extending IConnectableDefRec that holds identifiers, type and symbol
 * numbers, and update and lock data as get/set pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefRec extends IConnectableDefRec
{
  public static final int TABLE_ID = 25;
  
  IGUID getGlobalID();
  
  void setGlobalID(IGUID globalID);
  
  int getTypeNum();
  
  void setTypeNum(int typeNum);
  
  IOID getGroupID();
  
  void setGroupID(IOID groupID);
  
  IGUID getRefGlobalID();
  
  void setRefGlobalID(IGUID refGlobalID);
  
  int getReorg();
  
  void setReorg(int reorg);
  
  int getSubTypeNum();
  
  void setSubTypeNum(int subTypeNum);
  
  /**
   * The symbol is held both as an int number and as an IGUID with independent setters, so nothing
   * here keeps the two consistent.
   */
  int getDefSymbolNum();
  
  void setDefSymbolNum(int symbolNum);
  
  IGUID getSymbolGUID();
  
  void setSymbolGUID(IGUID symbolGUID);
  
  ATimeStamp getLastUpdated();
  
  void setLastUpdated(ATimeStamp lastUpdated);

  IOID getLockOwner();

  void setLockOwner(IOID lockOwner);
}
