/*
 * Loads the attribute occurrences of any parent record, handing the uncast record and the parent's
 * TA directly to the object provider.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.dl.IRecord;

final class ARelationOccAttrOccs extends ARelation {

    public ARelationOccAttrOccs(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getAttrOccs(getParent().getTA(), getParent().getData());
    }
}
