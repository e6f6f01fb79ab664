/*
 * Defines a record contract for table id 28 extending IAttrDefObjectRec, with get/set pairs for a
 * global IGUID, a reorg int and a last-updated timestamp.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;

public interface ITextDefRec extends IAttrDefObjectRec
{
  public static final int TABLE_ID = 28;

  IGUID getGlobalID();
  
  void setGlobalID(IGUID globalID);
  
  int getReorg();
  
  void setReorg(int reorg);
  
  ATimeStamp getLastUpdated();
  
  void setLastUpdated(ATimeStamp lastUpdated);
}
