package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'SETINSTANCE' table.
*/
public interface ISetInstanceRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 44. Each set instance refers to its definition through a single SETDEFID.
   */
  public final static int TABLE_ID = 44;

  /**
  * Getter for 'SETDEFID' field.
  */
  public IOID getSetDefID();
  
  /**
  * Setter for 'SETDEFID' field.
  */
  public void setSetDefID(IOID arg);
  

}
