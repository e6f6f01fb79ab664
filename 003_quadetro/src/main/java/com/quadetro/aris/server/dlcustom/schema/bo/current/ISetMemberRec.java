package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'SETMEMBER' table.
*/
public interface ISetMemberRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 42. A member holds an FID string plus the SETDEFID of its set definition.
   */
  public final static int TABLE_ID = 42;

  /**
  * Getter for 'FID' field.
  */
  public String getFID();
  
  /**
  * Setter for 'FID' field.
  */
  public void setFID(String arg);
  
  /**
  * Getter for 'SETDEFID' field.
  */
  public IOID getSetDefID();
  
  /**
  * Setter for 'SETDEFID' field.
  */
  public void setSetDefID(IOID arg);

}
