/*
 * Builds an ISCImportDelegate around a given instance and returns the ACLManager singleton's
 * adapter for it, cast to ISCImportBI.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISCImportFactory {

     static public ISCImportBI createAdapter(String key, ISCImportBI inst, boolean isNew) {
        ISCImportDelegate delegate = new ISCImportDelegate(key, inst, isNew);
        return (ISCImportBI)ACLManager.theInstance().createAdapter(delegate);
    }

    static public ISCImportBI createAdapter(String key, ISCImportBI inst) {
        // Same as the three-argument form with isNew set to false.
        return createAdapter(key, inst, false);
    }

}
