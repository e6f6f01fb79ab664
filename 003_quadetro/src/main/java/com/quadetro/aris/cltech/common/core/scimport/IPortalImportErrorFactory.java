/*
 * Builds an IPortalImportErrorDelegate around a given instance and returns the adapter that the
 * ACLManager singleton makes from it, cast to IPortalImportErrorBI.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IPortalImportErrorFactory {

     static public IPortalImportErrorBI createAdapter(String key, IPortalImportErrorBI inst, boolean isNew) {
        IPortalImportErrorDelegate delegate = new IPortalImportErrorDelegate(key, inst, isNew);
        // The cast throws ClassCastException if the returned adapter does not implement
        // IPortalImportErrorBI.
        return (IPortalImportErrorBI)ACLManager.theInstance().createAdapter(delegate);
    }

    static public IPortalImportErrorBI createAdapter(String key, IPortalImportErrorBI inst) {
        // Same as the three-argument form with isNew set to false.
        return createAdapter(key, inst, false);
    }

}
