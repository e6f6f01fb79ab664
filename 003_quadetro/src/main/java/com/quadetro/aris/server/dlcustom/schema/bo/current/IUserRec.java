package com.quadetro.aris.server.dlcustom.schema.bo.current;

/**
* Record interface for 'USER' table.
*/
public interface IUserRec extends IUserBaseRec {
  
  /**
   * TABLE_ID 14 hides IUserBaseRec.TABLE_ID (102). NAME and FUNCTIONPRIVILEGES are inherited from
   * IUserBaseRec.
   */
  public final static int TABLE_ID = 14;

  /**
  * Getter for 'PASSWORD' field.
  */
  public String getPassword();
  
  /**
  * Setter for 'PASSWORD' field.
  */
  public void setPassword(String arg);
  
  /**
  * Getter for 'SYSTEM' field.
  */
  public boolean isSystem();
  
  /**
  * Setter for 'SYSTEM' field.
  */
  public void setSystem(boolean arg);

}
