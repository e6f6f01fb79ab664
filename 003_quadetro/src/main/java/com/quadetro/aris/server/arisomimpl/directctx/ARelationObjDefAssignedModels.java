/*
 * Loads the models assigned to an object definition; as an assignment-based relation it also
 * supplies the assignment records themselves through loadAssignments, both taken from the object
 * definition relations with the same TA and record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

final class ARelationObjDefAssignedModels extends ARelationAssignmentBase {

    public ARelationObjDefAssignedModels(AArisObject parent) {
        super(parent);
    }


    IRecord[] doLoad() {
        return getParent().getObjectProvider().getObjDefRelations().getAssignedModels(getParent().getTA(), (IObjDefRec) getParent().getData());
    }

    @Override
    IRecord[] loadAssignments() {
        return getParent().getObjectProvider().getObjDefRelations().getAssignments(getParent().getTA(), (IObjDefRec) getParent().getData());
    }
}
