/*
 * Loads the source-side ExtCxnDef records of a CxnDef parent from the CxnDef relation provider,
 * passing the parent's getTA() and its ICxnDefRec record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.dl.IRecord;

final class ARelationCxnDefSourceExtCxns extends ARelation {

  public ARelationCxnDefSourceExtCxns(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getCxnDefRelations()
        .getSourceExtCxnDefs(getParent().getTA(), (ICxnDefRec) getParent().getData());
  }
}
