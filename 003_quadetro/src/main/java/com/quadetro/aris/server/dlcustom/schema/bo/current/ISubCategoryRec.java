package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'SUBCATEGORY' table.
*/
public interface ISubCategoryRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 13. STRUCTURALCATEGORYID holds the IOID of a structural category. ORDERNUM is a
   * short, limited to -32768 through 32767, and ENABLED is a primitive boolean.
   */
  public final static int TABLE_ID = 13;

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
  
  /**
  * Getter for 'STRUCTURALCATEGORYID' field.
  */
  public IOID getStructuralCategoryID();
  
  /**
  * Setter for 'STRUCTURALCATEGORYID' field.
  */
  public void setStructuralCategoryID(IOID arg);
  
  /**
  * Getter for 'ENABLED' field.
  */
  public boolean isIsEnabled();
  
  /**
  * Setter for 'ENABLED' field.
  */
  public void setIsEnabled(boolean arg);

}
