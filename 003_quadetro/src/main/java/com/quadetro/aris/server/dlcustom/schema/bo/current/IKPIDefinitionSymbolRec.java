package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'KPIDEFSYMBOL' table.
*/
public interface IKPIDefinitionSymbolRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 57. ORDERNUM is a short, so it holds -32768 to 32767. Casting an int order of 40000
   * down to short stores -25536.
   */
  public final static int TABLE_ID = 57;

  /**
  * Getter for 'KPIDEFINITIONID' field.
  */
  public IOID getKPIDefinitionID();
  
  /**
  * Setter for 'KPIDEFINITIONID' field.
  */
  public void setKPIDefinitionID(IOID arg);
  
  /**
  * Getter for 'SYMBOLID' field.
  */
  public IOID getSymbolID();
  
  /**
  * Setter for 'SYMBOLID' field.
  */
  public void setSymbolID(IOID arg);
  
  /**
  * Getter for 'ORDERNUM' field.
  */
  public short getOrderNum();
  
  /**
  * Setter for 'ORDERNUM' field.
  */
  public void setOrderNum(short arg);

}
