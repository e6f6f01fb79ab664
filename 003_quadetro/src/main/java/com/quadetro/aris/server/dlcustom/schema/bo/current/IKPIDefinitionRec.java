package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'KPIDEFINITION' table.
*/
public interface IKPIDefinitionRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 55 for KPIDEFINITION. DEFAULTVISIBLE, IMMUTABLE and KPIKIND are primitives, so their
   * getters can never return null. NAME, TYPENAME, FID and GROUPTYPE are Strings, and their return
   * type admits null.
   */
  public final static int TABLE_ID = 55;

  /**
  * Getter for 'NAME' field.
  */
  public String getName();
  
  /**
  * Setter for 'NAME' field.
  */
  public void setName(String arg);
  
  /**
  * Getter for 'TYPENAME' field.
  */
  public String getTypeName();
  
  /**
  * Setter for 'TYPENAME' field.
  */
  public void setTypeName(String arg);
  
  /**
  * Getter for 'FID' field.
  */
  public String getFID();
  
  /**
  * Setter for 'FID' field.
  */
  public void setFID(String arg);
  
  /**
  * Getter for 'DEFAULTVISIBLE' field.
  */
  public boolean isDefaultVisibleFlag();
  
  /**
  * Setter for 'DEFAULTVISIBLE' field.
  */
  public void setDefaultVisibleFlag(boolean arg);
  
  /**
  * Getter for 'IMMUTABLE' field.
  */
  public boolean isImmutable();
  
  /**
  * Setter for 'IMMUTABLE' field.
  */
  public void setImmutable(boolean arg);
  
  /**
  * Getter for 'GROUPTYPE' field.
  */
  public String getGroupType();
  
  /**
  * Setter for 'GROUPTYPE' field.
  */
  public void setGroupType(String arg);
  
  /**
  * Getter for 'KPIKIND' field.
  */
  public int getKPIKind();
  
  /**
  * Setter for 'KPIKIND' field.
  */
  public void setKPIKind(int arg);

}
