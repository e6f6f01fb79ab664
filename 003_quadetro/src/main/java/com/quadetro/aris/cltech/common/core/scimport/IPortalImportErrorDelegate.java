/*
 * Wraps an IPortalImportErrorBI instance in the ADelegate base and reports, as strings, its
 * interface, its provider class and a JNDI-style bean name; IPortalImportErrorFactory builds it
 * and hands it to ACLManager.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IPortalImportErrorDelegate
        extends ADelegate
        implements IPortalImportErrorBI {

    public IPortalImportErrorDelegate(String key, IPortalImportErrorBI inst, boolean isNew) {
        // Key, instance and new-flag go to ADelegate unchanged; this class keeps no fields of its
        // own.
        super(key, inst, isNew);
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI";
    }

    public String _getProvider() {
        // Spells out the full name of IPortalImportErrorProvider in this package, so moving or
        // renaming that class leaves this string stale.
        return "com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/scimport.IPortalImportErrorBean";
    } 

    private IPortalImportErrorBI _delegate() {
        return (IPortalImportErrorBI)_getDelegate();
    }

}
