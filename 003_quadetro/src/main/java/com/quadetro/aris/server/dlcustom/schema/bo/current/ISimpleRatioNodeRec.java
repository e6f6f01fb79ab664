package com.quadetro.aris.server.dlcustom.schema.bo.current;

/**
* Record interface for 'SIMPLERATIONODE' table.
*/
public interface ISimpleRatioNodeRec extends IRatioNodeRec {
  
  /**
   * Referenced through this interface, TABLE_ID is 79, hiding IRatioNodeRec.TABLE_ID (6).
   */
  public final static int TABLE_ID = 79;

}
