package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'TEMPLATEFOLDER' table.
*/
public interface ITemplateFolderRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 80. Like IInstanceFolderRec, a folder stores its NAME and the IOID of its parent in
   * PARENTID.
   */
  public final static int TABLE_ID = 80;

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
