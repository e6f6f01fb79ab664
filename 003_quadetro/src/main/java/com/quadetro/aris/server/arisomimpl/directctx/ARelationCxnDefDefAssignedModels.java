/*
 * Assignment relation for a CxnDef parent: doLoad fetches the assigned model records and
 * loadAssignments fetches the assignment records, both from the CxnDef relation provider with the
 * parent's getTA().
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.dl.IRecord;

final class ARelationCxnDefDefAssignedModels extends ARelationAssignmentBase {

  public ARelationCxnDefDefAssignedModels(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getCxnDefRelations()
        .getAssignedModels(getParent().getTA(), (ICxnDefRec) getParent().getData());
  }

  IRecord[] loadAssignments() {
    return getParent().getObjectProvider().getCxnDefRelations()
        .getAssignments(getParent().getTA(), (ICxnDefRec) getParent().getData());
  }
}
