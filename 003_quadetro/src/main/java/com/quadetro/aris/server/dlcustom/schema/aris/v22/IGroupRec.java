/*
 * Record for groups in table 20, holding the parent group id at column 2 and the global id at
 * column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IGroupRec extends ICellTargetRec
{
  public static final int TABLE_ID = 20;

  IOID getParentGroupID();
  void setParentGroupID(IOID parentGroupID);

  IGUID getGlobalID();
  void setGlobalID(IGUID globalID);
}
