/*
 * Loads the members of a union from the object provider, passing the parent's TA and its data cast
 * to a union record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.dl.IRecord;

final class ARelationUnionMembers extends ARelation {

    public ARelationUnionMembers(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getMembers(getParent().getTA(), (IUnionRec) getParent().getData());
    }

}
