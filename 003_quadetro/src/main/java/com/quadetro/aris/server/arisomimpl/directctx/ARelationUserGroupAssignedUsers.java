/*
 * Loads the users assigned to a user group through the parent's context, and lets callers test
 * whether one user is among them.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.dl.IRecord;

final class ARelationUserGroupAssignedUsers extends ARelation {

    public ARelationUserGroupAssignedUsers(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getContext().getObjectProvider().getAssignedUsers(getParent().getTA(), (IUserGroupRec)
                getParent().getData());
    }

    /**
     * Calls doLoad afresh on every check, then compares the getID of each record's getArisRecord
     * view with userID; it returns true at the first match and false when nothing matches or the
     * result is empty.
     */
    boolean isAssigned(IOID userID) {
        IRecord[] usergroups = doLoad();
        for (IRecord rec : usergroups) {
            if (AArisDatatypeExtension.getArisRecord(rec).getID().equals(userID)) {
                return true;
            }
        }
        return false;
    }
}
