/*
 * Loads the superordinated connectable definitions of a model from the model relations, using the
 * parent's TA and its data cast to a model record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

final class ARelationModelSuperordinatedConnectableDefs extends ARelation {

    public ARelationModelSuperordinatedConnectableDefs(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getModelRelations().getSuperordinatedConnectableDefs(getParent().getTA(), (IModelRec) getParent().getData());
    }
}
