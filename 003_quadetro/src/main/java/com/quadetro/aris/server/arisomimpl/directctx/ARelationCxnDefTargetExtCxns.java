/*
 * Loads the target-side ExtCxnDef records of a CxnDef parent from the CxnDef relation provider,
 * passing the parent's getTA() and its ICxnDefRec record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.dl.IRecord;

final class ARelationCxnDefTargetExtCxns extends ARelation {

  public ARelationCxnDefTargetExtCxns(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getCxnDefRelations()
        .getTargetExtCxnDefs(getParent().getTA(), (ICxnDefRec) getParent().getData());
  }
}
