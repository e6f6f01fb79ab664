package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'USERTYPE' table.
*/
public interface IUserTypeRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 19. TYPENUM is an int, and TYPENAME and LTYPENAME are separate String fields. As in
   * IKPIDefinitionSymbolRec, SYMBOLID holds the IOID of a symbol.
   */
  public final static int TABLE_ID = 19;

  /**
  * Getter for 'SYMBOLID' field.
  */
  public IOID getSymbolID();
  
  /**
  * Setter for 'SYMBOLID' field.
  */
  public void setSymbolID(IOID arg);
  
  /**
  * Getter for 'TYPENUM' field.
  */
  public int getTypeNum();
  
  /**
  * Setter for 'TYPENUM' field.
  */
  public void setTypeNum(int arg);
  
  /**
  * Getter for 'TYPENAME' field.
  */
  public String getTypeName();
  
  /**
  * Setter for 'TYPENAME' field.
  */
  public void setTypeName(String arg);
  
  /**
  * Getter for 'LTYPENAME' field.
  */
  public String getLTypeName();
  
  /**
  * Setter for 'LTYPENAME' field.
  */
  public void setLTypeName(String arg);

}
