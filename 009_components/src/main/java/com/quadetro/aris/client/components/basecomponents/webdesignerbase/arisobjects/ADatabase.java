/*
 * Database object whose write access additionally requires function right 1003 from the context;
 * its updateIDs does nothing.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject;

public class ADatabase extends AAttrDefObject {
    public ADatabase(VDatabaseActionObject actionObject, ADesignerContext context) {
        super(actionObject, context);
    }

    @Override
    public boolean hasWriteAccess() {
        return super.hasWriteAccess() && getContext().hasFunctionRight(1003);
    }

    @Override
    public void updateIDs() {
        // do nothing
    }
}
