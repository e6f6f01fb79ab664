package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'SHEET' table.
*/
public interface ISheetRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 62 for SHEET. A sheet has two separate subcategory links, SUBCATEGORYID1 and
   * SUBCATEGORYID2, plus RULESID. ENABLED and AUTOSYNCENABLE are primitive booleans, so they
   * always read as true or false.
   */
  public final static int TABLE_ID = 62;

  /**
  * Getter for 'NAME' field.
  */
  public String getName();
  
  /**
  * Setter for 'NAME' field.
  */
  public void setName(String arg);
  
  /**
  * Getter for 'SUBCATEGORYID1' field.
  */
  public IOID getSubCategoryID1();
  
  /**
  * Setter for 'SUBCATEGORYID1' field.
  */
  public void setSubCategoryID1(IOID arg);
  
  /**
  * Getter for 'SUBCATEGORYID2' field.
  */
  public IOID getSubCategoryID2();
  
  /**
  * Setter for 'SUBCATEGORYID2' field.
  */
  public void setSubCategoryID2(IOID arg);
  
  /**
  * Getter for 'RULESID' field.
  */
  public IOID getRulesID();
  
  /**
  * Setter for 'RULESID' field.
  */
  public void setRulesID(IOID arg);
  
  /**
  * Getter for 'ENABLED' field.
  */
  public boolean isIsEnabled();
  
  /**
  * Setter for 'ENABLED' field.
  */
  public void setIsEnabled(boolean arg);
  
  /**
  * Getter for 'AUTOSYNCENABLE' field.
  */
  public boolean isAutoSyncEnable();
  
  /**
  * Setter for 'AUTOSYNCENABLE' field.
  */
  public void setAutoSyncEnable(boolean arg);

}
