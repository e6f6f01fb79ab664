package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'USERBASE' table.
*/
public interface IUserBaseRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 102. IUserRec (14) and IUserGroupRec (104) extend this interface and redeclare
   * TABLE_ID, hiding this value.
   */
  public final static int TABLE_ID = 102;

  /**
  * Getter for 'NAME' field.
  */
  public String getName();
  
  /**
  * Setter for 'NAME' field.
  */
  public void setName(String arg);
  
  /**
  * Getter for 'FUNCTIONPRIVILEGES' field.
  */
  public int getFunctionPrivileges();
  
  /**
  * Setter for 'FUNCTIONPRIVILEGES' field.
  */
  public void setFunctionPrivileges(int arg);

}
