package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'STRUCTURALCATEGORY' table.
*/
public interface IStructuralCategoryRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 12. ORDERNUM is a short, so ordering values are limited to -32768 through 32767.
   */
  public final static int TABLE_ID = 12;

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
