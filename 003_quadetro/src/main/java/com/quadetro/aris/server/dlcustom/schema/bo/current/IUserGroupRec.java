package com.quadetro.aris.server.dlcustom.schema.bo.current;

/**
* Record interface for 'USERGROUP' table.
*/
public interface IUserGroupRec extends IUserBaseRec {
  
  /**
   * TABLE_ID 104 hides IUserBaseRec.TABLE_ID (102). This interface adds no fields.
   */
  public final static int TABLE_ID = 104;


}
