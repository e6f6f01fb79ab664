/*
 * Loads the BizOccs of an object occurrence from the object occurrence relations, with the
 * parent's data cast to an object occurrence record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.dl.IRecord;

final class ARelationObjOccBizOccs extends ARelation {

    public ARelationObjOccBizOccs(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getObjOccRelations().getBizOccs(getParent().getTA(), (IObjOccRec) getParent().getData());
    }
}
