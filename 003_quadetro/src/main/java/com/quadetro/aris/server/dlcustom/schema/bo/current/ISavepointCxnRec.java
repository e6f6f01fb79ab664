package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'SAVEPOINTCXN' table.
*/
public interface ISavepointCxnRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 100, compiled into referencing classes as a constant. Each record joins one SOURCEID
   * to one TARGETID.
   */
  public final static int TABLE_ID = 100;

  /**
  * Getter for 'SOURCEID' field.
  */
  public IOID getSourceID();
  
  /**
  * Setter for 'SOURCEID' field.
  */
  public void setSourceID(IOID arg);
  
  /**
  * Getter for 'TARGETID' field.
  */
  public IOID getTargetID();
  
  /**
  * Setter for 'TARGETID' field.
  */
  public void setTargetID(IOID arg);

}
