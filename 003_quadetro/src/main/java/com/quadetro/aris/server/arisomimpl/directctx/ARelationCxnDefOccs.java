/*
 * Loads the occurrence records of a CxnDef parent through the CxnDef relation provider, casting
 * the parent record to ICxnDefRec and passing getTA().
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.dl.IRecord;

final class ARelationCxnDefOccs extends ARelation {

  public ARelationCxnDefOccs(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getCxnDefRelations()
        .getCxnOccs(getParent().getTA(), (ICxnDefRec) getParent().getData());
  }
}
