/*
 * Loads the variants of an object definition by passing its record's global ID, not the record, to
 * getObjsWithRefGUID on the object definition relations.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

final class ARelationObjDefVariants extends ARelation {

    public ARelationObjDefVariants(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getObjDefRelations().getObjsWithRefGUID(getParent().getTA(),
                ((IObjDefRec) getParent().getData()).getGlobalID());
    }
}
