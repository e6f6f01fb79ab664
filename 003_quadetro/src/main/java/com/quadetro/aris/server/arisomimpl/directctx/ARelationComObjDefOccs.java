/*
 * Loads the ComObj occurrence records of its parent, whose record is cast to IComObjDefRec,
 * through the object provider with the parent's getTA().
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.dl.IRecord;

final class ARelationComObjDefOccs extends ARelation {

  public ARelationComObjDefOccs(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getComObjOccs(getParent().getTA(), (IComObjDefRec) getParent().getData());
  }
}
