package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;

/**
* Record interface for 'NORMALRATIOENODE' table.
*/
public interface INormalRatioNodeRec extends IRatioNodeRec {
  
  /**
   * Referenced through this interface, TABLE_ID is 78, hiding IRatioNodeRec.TABLE_ID (6).
   */
  public final static int TABLE_ID = 78;

  /**
  * Getter for 'KPIID' field.
  */
  public IOID getKPIID();
  
  /**
  * Setter for 'KPIID' field.
  */
  public void setKPIID(IOID arg);

}
