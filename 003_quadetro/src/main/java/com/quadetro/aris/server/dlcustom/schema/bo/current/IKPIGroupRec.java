package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'KPIGROUP' table.
*/
public interface IKPIGroupRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 59. ORDERNUM is a short, limited to -32768 through 32767. Larger int positions wrap
   * when cast, so 33000 becomes -32536.
   */
  public final static int TABLE_ID = 59;

  /**
  * Getter for 'FID' field.
  */
  public String getFID();
  
  /**
  * Setter for 'FID' field.
  */
  public void setFID(String arg);
  
  /**
  * Getter for 'NAME' field.
  */
  public String getName();
  
  /**
  * Setter for 'NAME' field.
  */
  public void setName(String arg);
  
  /**
  * Getter for 'ORDERNUM' field.
  */
  public short getOrderNum();
  
  /**
  * Setter for 'ORDERNUM' field.
  */
  public void setOrderNum(short arg);

}
