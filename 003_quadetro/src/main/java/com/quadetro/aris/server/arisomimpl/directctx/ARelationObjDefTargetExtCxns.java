/*
 * Loads the TargetExtCxnDefs of an object definition from the object definition relations, with
 * the parent's data cast to an object definition record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

final class ARelationObjDefTargetExtCxns extends ARelation {

    public ARelationObjDefTargetExtCxns(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getObjDefRelations().getTargetExtCxnDefs(getParent().getTA(), (IObjDefRec) getParent().getData());
    }
}
