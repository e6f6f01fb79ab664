package com.quadetro.aris.server.dlcustom.schema.bo.current;

/**
* Record interface for 'TREESUBJECT' table.
*/
public interface ITreeSubjectRec extends IBONamedGraphObjectRec {
  
  /**
   * Table id 25. Read through this interface, TABLE_ID resolves here, not to
   * IBONamedGraphObjectRec.
   */
  public final static int TABLE_ID = 25;

  /**
  * Getter for 'DESCRIPTION' field.
  */
  public String getDescription();
  
  /**
  * Setter for 'DESCRIPTION' field.
  */
  public void setDescription(String arg);

}
