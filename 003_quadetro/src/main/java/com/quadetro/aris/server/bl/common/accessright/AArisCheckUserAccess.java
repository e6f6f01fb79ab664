/*
 * Default plugin check that returns the access permissions the connection definition itself
 * reports, with no further filtering.
 */
package com.quadetro.aris.server.bl.common.accessright;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;

public class AArisCheckUserAccess implements ICheckUserAccess {

    @Override
    public int getAccessPermissions(final ICxnDef cxnDef) throws AULException {
        return cxnDef.getAccessPermissions();
    }
}
