/*
 * Assignment relation for a parent backed by an IRelationDefRec: doLoad fetches the assigned model
 * records and loadAssignments fetches the assignment records, both from the ExtCxnDef relation
 * provider with getTA().
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

final class ARelationExtCxnDefDefAssignedModels extends ARelationAssignmentBase {

  public ARelationExtCxnDefDefAssignedModels(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getExtCxnDefRelations()
        .getAssignedModels(getParent().getTA(), (IRelationDefRec) getParent().getData());
  }

  IRecord[] loadAssignments() {
    return getParent().getObjectProvider().getExtCxnDefRelations()
        .getAssignments(getParent().getTA(), (IRelationDefRec) getParent().getData());
  }
}
