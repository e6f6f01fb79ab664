package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'KPIDEFUSRTYPECXN' table.
*/
public interface IKPIDefinitionUserTypeRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 56. ORDERNUM is a short, limited to -32768 through 32767. An int order of 32768 cast
   * to short wraps to -32768.
   */
  public final static int TABLE_ID = 56;

  /**
  * Getter for 'KPIDEFINITIONID' field.
  */
  public IOID getKPIDefinitionID();
  
  /**
  * Setter for 'KPIDEFINITIONID' field.
  */
  public void setKPIDefinitionID(IOID arg);
  
  /**
  * Getter for 'USERTYPEID' field.
  */
  public IOID getUserTypeID();
  
  /**
  * Setter for 'USERTYPEID' field.
  */
  public void setUserTypeID(IOID arg);
  
  /**
  * Getter for 'ORDERNUM' field.
  */
  public short getOrderNum();
  
  /**
  * Setter for 'ORDERNUM' field.
  */
  public void setOrderNum(short arg);

}
