/*
 * Holds four fixed identifiers, one for each proposal/task and model/object-definition table,
 * which ACMTableDefHandler passes to setTableTestID. The private constructor keeps the set closed.
 */
package com.quadetro.aris.client.components.changemanagement.logic.explorer;

import com.quadetro.framework.testframework.ExplorerTableID;

/**
 * Defines the table IDs for testing.
 *
 */
public class AChangeManagementTableID extends ExplorerTableID
{
  public final static AChangeManagementTableID PROPOSAL_MODEL_TABLE = new AChangeManagementTableID("TEST_PROPOSAL_MODEL_TABLE");
  public final static AChangeManagementTableID PROPOSAL_OBJDEF_TABLE = new AChangeManagementTableID("TEST_PROPOSAL_OBJDEF_TABLE");
  public final static AChangeManagementTableID TASK_MODEL_TABLE = new AChangeManagementTableID("TEST_TASK_MODEL_TABLE");
  public final static AChangeManagementTableID TASK_OBJDEF_TABLE = new AChangeManagementTableID("TEST_TASK_OBJDEF_TABLE");
  
  private AChangeManagementTableID( String sTableID ) { super( sTableID ); }
}
