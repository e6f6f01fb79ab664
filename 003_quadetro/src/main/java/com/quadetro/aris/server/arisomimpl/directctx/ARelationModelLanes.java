/*
 * Loads the lanes of a model from the model relations; the parent's data must be a model record
 * for the cast to succeed.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

final class ARelationModelLanes extends ARelation {

    public ARelationModelLanes(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getModelRelations().getLanes(getParent().getTA(), (IModelRec) getParent().getData());
    }
}
