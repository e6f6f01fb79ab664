/*
 * Record for cxn defs in table 26, the same number as TABLE_CXN_DEF. Its getter and setter pairs
 * follow columns 2 to 6 in order: global id, type number, from and to obj def ids, and reorg.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface ICxnDefRec extends IConnectableDefRec
{
  public static final int TABLE_ID = 26;

  IGUID getGlobalID();
  void setGlobalID(IGUID globalID);

  int getTypeNum();
  void setTypeNum(int typeNum);

  IOID getFromObjDefID();
  void setFromObjDefID(IOID fromObjDefID);

  IOID getToObjDefID();
  void setToObjDefID(IOID toObjDefID);

  int getReorg();
  void setReorg(int reorg);
}
