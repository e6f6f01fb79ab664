package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'SETDEF' table.
*/
public interface ISetDefRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 40 for SETDEF. The record carries only a NAME field.
   */
  public final static int TABLE_ID = 40;

  /**
  * Getter for 'NAME' field.
  */
  public String getName();
  
  /**
  * Setter for 'NAME' field.
  */
  public void setName(String arg);

}
