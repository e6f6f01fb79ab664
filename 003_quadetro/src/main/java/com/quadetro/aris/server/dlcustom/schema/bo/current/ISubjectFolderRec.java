package com.quadetro.aris.server.dlcustom.schema.bo.current;

/**
* Record interface for 'SUBJECTFOLDER' table.
*/
public interface ISubjectFolderRec extends IBONamedGraphObjectRec {
  
  /**
   * Table id 20. Read through this interface, TABLE_ID yields 20, whatever IBONamedGraphObjectRec
   * declares.
   */
  public final static int TABLE_ID = 20;

  /**
  * Getter for 'ISVISIBLE' field.
  */
  public boolean isIsVisible();
  
  /**
  * Setter for 'ISVISIBLE' field.
  */
  public void setIsVisible(boolean arg);
  
  /**
  * Getter for 'FOLDERKIND' field.
  */
  public int getFolderKind();
  
  /**
  * Setter for 'FOLDERKIND' field.
  */
  public void setFolderKind(int arg);

}
