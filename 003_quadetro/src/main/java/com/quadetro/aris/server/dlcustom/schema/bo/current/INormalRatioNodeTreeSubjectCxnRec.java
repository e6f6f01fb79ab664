package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'NRMLRATNODTSCXN' table.
*/
public interface INormalRatioNodeTreeSubjectCxnRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 83 for NRMLRATNODTSCXN. It links a RATIONODEID to a TREESUBJECTID and extends IRecord
   * directly, not IRatioNodeRec.
   */
  public final static int TABLE_ID = 83;

  /**
  * Getter for 'RATIONODEID' field.
  */
  public IOID getRatioNodeID();
  
  /**
  * Setter for 'RATIONODEID' field.
  */
  public void setRatioNodeID(IOID arg);
  
  /**
  * Getter for 'TREESUBJECTID' field.
  */
  public IOID getTreeSubjectID();
  
  /**
  * Setter for 'TREESUBJECTID' field.
  */
  public void setTreeSubjectID(IOID arg);

}
