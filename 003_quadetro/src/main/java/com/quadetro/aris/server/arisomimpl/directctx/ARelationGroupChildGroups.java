/*
 * Loads the subgroups of a group: doLoad casts the parent's data to a group record and queries the
 * group relations with the parent's TA.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

final class ARelationGroupChildGroups extends ARelation {

    public ARelationGroupChildGroups(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getGroupRelations().getGroups(getParent().getTA(), (IGroupRec) getParent().getData());
    }
}
