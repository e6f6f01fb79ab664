/*
 * Loads the models held in a group by casting the parent's data to a group record and querying the
 * group relations with the parent's TA.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

final class ARelationGroupModels extends ARelation {

    public ARelationGroupModels(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getGroupRelations().getModels(getParent().getTA(), (IGroupRec) getParent().getData());
    }
}
