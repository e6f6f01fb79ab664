/*
 * Loads the target-side ExtCxnOcc records of a CxnOcc parent from the CxnOcc relation provider,
 * passing getTA() and the parent record cast to ICxnOccRec.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.dl.IRecord;

final class ARelationCxnOccTargetExtCxns extends ARelation {

  public ARelationCxnOccTargetExtCxns(AArisObject aDefObj) {
    super(aDefObj);
  }

  IRecord[] doLoad() {
    return getParent().getObjectProvider().getCxnOccRelations()
        .getTargetExtCxnOccs(getParent().getTA(), (ICxnOccRec) getParent().getData());
  }
}
