/*
 * Builds an IPortalExportErrorDelegate around a given instance and returns the adapter that the
 * ACLManager singleton makes from it, cast to IPortalExportErrorBI.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IPortalExportErrorFactory {

     static public IPortalExportErrorBI createAdapter(String key, IPortalExportErrorBI inst, boolean isNew) {
        IPortalExportErrorDelegate delegate = new IPortalExportErrorDelegate(key, inst, isNew);
        // The cast throws ClassCastException if the returned adapter does not implement
        // IPortalExportErrorBI.
        return (IPortalExportErrorBI)ACLManager.theInstance().createAdapter(delegate);
    }

    static public IPortalExportErrorBI createAdapter(String key, IPortalExportErrorBI inst) {
        // Same as the three-argument form with isNew set to false.
        return createAdapter(key, inst, false);
    }

}
