/*
 * Loads the variants of a model: doLoad passes the model record's global ID, not the record, to
 * getObjsWithRefGUID, reaching the provider through the parent's context.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

final class ARelationModelVariants extends ARelation {

    public ARelationModelVariants(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getContext().getObjectProvider().getModelRelations().getObjsWithRefGUID(getParent().getTA(),
                ((IModelRec) getParent().getData()).getGlobalID());
    }

}
