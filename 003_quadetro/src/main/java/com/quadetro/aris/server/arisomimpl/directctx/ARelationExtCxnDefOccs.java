/*
 * Loads the ExtCxnOcc records of a parent backed by an IRelationDefRec, through the ExtCxnDef
 * relation provider and the parent's getTA(); unlike its siblings this class is not final.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

class ARelationExtCxnDefOccs extends ARelation {

  public ARelationExtCxnDefOccs(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getExtCxnDefRelations()
        .getExtCxnOccs(getParent().getTA(), (IRelationDefRec) getParent().getData());
  }
}
