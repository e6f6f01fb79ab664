package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'USERTOUSERGROUP' table.
*/
public interface IUserToUserGroupRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 105. Each record links one USERID to one USERGROUPID, so membership in several groups
   * needs several records.
   */
  public final static int TABLE_ID = 105;

  /**
  * Getter for 'USERID' field.
  */
  public IOID getUserID();
  
  /**
  * Setter for 'USERID' field.
  */
  public void setUserID(IOID arg);
  
  /**
  * Getter for 'USERGROUPID' field.
  */
  public IOID getUserGroupID();
  
  /**
  * Setter for 'USERGROUPID' field.
  */
  public void setUserGroupID(IOID arg);

}
