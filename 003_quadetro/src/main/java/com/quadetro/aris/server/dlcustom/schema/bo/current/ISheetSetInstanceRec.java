package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'SHEETSETINSTANCE' table.
*/
public interface ISheetSetInstanceRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 64. Each record pairs one SHEETID with one SETINSTANCEID, and callers compile this id
   * into their own code.
   */
  public final static int TABLE_ID = 64;

  /**
  * Getter for 'SHEETID' field.
  */
  public IOID getSheetID();
  
  /**
  * Setter for 'SHEETID' field.
  */
  public void setSheetID(IOID arg);
  
  /**
  * Getter for 'SETINSTANCEID' field.
  */
  public IOID getSetInstanceID();
  
  /**
  * Setter for 'SETINSTANCEID' field.
  */
  public void setSetInstanceID(IOID arg);

}
