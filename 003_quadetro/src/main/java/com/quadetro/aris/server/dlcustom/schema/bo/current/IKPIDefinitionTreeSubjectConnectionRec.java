package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'KPIDEFTSBJCXN' table.
*/
public interface IKPIDefinitionTreeSubjectConnectionRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 58, compiled into referencing classes as a constant. The record links one
   * KPIDEFINITIONID to one TREESUBJECTID.
   */
  public final static int TABLE_ID = 58;

  /**
  * Getter for 'KPIDEFINITIONID' field.
  */
  public IOID getKPIDefinitionID();
  
  /**
  * Setter for 'KPIDEFINITIONID' field.
  */
  public void setKPIDefinitionID(IOID arg);
  
  /**
  * Getter for 'TREESUBJECTID' field.
  */
  public IOID getTreeSubjectID();
  
  /**
  * Setter for 'TREESUBJECTID' field.
  */
  public void setTreeSubjectID(IOID arg);

}
