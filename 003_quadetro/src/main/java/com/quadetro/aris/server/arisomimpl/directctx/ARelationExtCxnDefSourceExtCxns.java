/*
 * Loads the source-side ExtCxnDef records of a parent whose record is an IRelationDefRec, through
 * the ExtCxnDef relation provider and the parent's getTA().
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

final class ARelationExtCxnDefSourceExtCxns extends ARelation {

  public ARelationExtCxnDefSourceExtCxns(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getExtCxnDefRelations()
        .getSourceExtCxnDefs(getParent().getTA(), (IRelationDefRec) getParent().getData());
  }
}
