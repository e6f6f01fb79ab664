package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'KPIDEFKPIGRPCXN' table.
*/
public interface IKPIDefinitionKPIGroupConnectionRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 60. The record holds only two IOID links, KPIDEFINITIONID and KPIGROUPID. Callers
   * compile this constant into their own code.
   */
  public final static int TABLE_ID = 60;

  /**
  * Getter for 'KPIDEFINITIONID' field.
  */
  public IOID getKPIDefinitionID();
  
  /**
  * Setter for 'KPIDEFINITIONID' field.
  */
  public void setKPIDefinitionID(IOID arg);
  
  /**
  * Getter for 'KPIGROUPID' field.
  */
  public IOID getKPIGroupID();
  
  /**
  * Setter for 'KPIGROUPID' field.
  */
  public void setKPIGroupID(IOID arg);

}
