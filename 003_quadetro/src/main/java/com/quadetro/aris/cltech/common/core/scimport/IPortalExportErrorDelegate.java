/*
 * Wraps an IPortalExportErrorBI instance in the ADelegate base and reports, as strings, its
 * interface, its provider class and a JNDI-style bean name; IPortalExportErrorFactory builds it
 * and hands it to ACLManager.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IPortalExportErrorDelegate
        extends ADelegate
        implements IPortalExportErrorBI {

    public IPortalExportErrorDelegate(String key, IPortalExportErrorBI inst, boolean isNew) {
        // Key, instance and new-flag go to ADelegate unchanged; this class keeps no fields of its
        // own.
        super(key, inst, isNew);
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI";
    }

    public String _getProvider() {
        // Spells out the full name of IPortalExportErrorProvider in this package, so moving or
        // renaming that class leaves this string stale.
        return "com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/scimport.IPortalExportErrorBean";
    } 

    private IPortalExportErrorBI _delegate() {
        return (IPortalExportErrorBI)_getDelegate();
    }

}
