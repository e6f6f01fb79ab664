/*
 * Loads the occurrences of a text definition from the object provider, with the parent's data cast
 * to a text definition record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.dl.IRecord;

final class ARelationTextDefOccs extends ARelation {

    public ARelationTextDefOccs(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getTextOccs(getParent().getTA(), (ITextDefRec) getParent().getData());
    }
}
