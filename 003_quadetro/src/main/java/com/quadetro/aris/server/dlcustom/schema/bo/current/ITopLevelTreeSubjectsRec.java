package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'TOPLTREESUBJECT' table.
*/
public interface ITopLevelTreeSubjectsRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 94. ACTIVE and VISIBLE are two separate primitive booleans, stored alongside the
   * TREESUBJECTID they belong to.
   */
  public final static int TABLE_ID = 94;

  /**
  * Getter for 'TREESUBJECTID' field.
  */
  public IOID getTreeSubjectID();
  
  /**
  * Setter for 'TREESUBJECTID' field.
  */
  public void setTreeSubjectID(IOID arg);
  
  /**
  * Getter for 'ACTIVE' field.
  */
  public boolean isActive();
  
  /**
  * Setter for 'ACTIVE' field.
  */
  public void setActive(boolean arg);
  
  /**
  * Getter for 'VISIBLE' field.
  */
  public boolean isVisible();
  
  /**
  * Setter for 'VISIBLE' field.
  */
  public void setVisible(boolean arg);

}
