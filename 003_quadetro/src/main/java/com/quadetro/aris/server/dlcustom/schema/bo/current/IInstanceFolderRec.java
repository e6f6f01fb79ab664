package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'INSTANCEFOLDER' table.
*/
public interface IInstanceFolderRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 82 for INSTANCEFOLDER. Callers compile this constant into their own code, so changing
   * it means recompiling them.
   */
  public final static int TABLE_ID = 82;

  /**
  * Getter for 'NAME' field.
  */
  public String getName();
  
  /**
  * Setter for 'NAME' field.
  */
  public void setName(String arg);
  
  /**
  * Getter for 'PARENTID' field.
  */
  public IOID getParentID();
  
  /**
  * Setter for 'PARENTID' field.
  */
  public void setParentID(IOID arg);

}
