/*
 * Loads the user groups of a user through the parent's context, with the parent's data cast to a
 * user record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.IRecord;

final class ARelationUserUserGroups extends ARelation {

    public ARelationUserUserGroups(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getContext().getObjectProvider().getUserGroups(getParent().getTA(), (IUserRec) getParent().getData());
    }

}
