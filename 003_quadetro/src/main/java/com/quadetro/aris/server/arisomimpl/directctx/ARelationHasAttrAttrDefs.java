/*
 * Loads the attribute definitions of any parent record, passing the uncast record and the parent's
 * TA straight to the object provider.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.dl.IRecord;

final class ARelationHasAttrAttrDefs extends ARelation {

    public ARelationHasAttrAttrDefs(AArisObject parent) {
        super(parent);
    }

    IRecord[] doLoad() {
        return getParent().getObjectProvider().getAttrs(getParent().getTA(), getParent().getData());
    }
}
