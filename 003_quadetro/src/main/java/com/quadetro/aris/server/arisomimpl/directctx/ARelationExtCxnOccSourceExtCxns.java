/*
 * Loads the source-side ExtCxnOcc records of a parent whose record is an IRelationOccRec, through
 * the ExtCxnOcc relation provider and the parent's getTA().
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.dl.IRecord;

final class ARelationExtCxnOccSourceExtCxns extends ARelation {

  public ARelationExtCxnOccSourceExtCxns(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getExtCxnOccRelations()
        .getSourceExtCxnOccs(getParent().getTA(), (IRelationOccRec) getParent().getData());
  }
}
