package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBPELExport2Factory {

    /**
     * Creates an adapter with the specified key which wraps passed object.
     * @param p_strKey key
     * @param p_Delegate object to be wrapped
     * @param p_bForcePooling flag passed on to the delegate
     * @return the adapter created by the ACLManager
     */
    public static IBPELExport2BI createAdapter(String p_strKey, IBPELExport2BI p_Delegate, boolean p_bForcePooling) {
        // The pooling flag goes unchanged into the delegate's third constructor parameter.
        IBPELExport2Delegate zDelegate = new IBPELExport2Delegate(p_strKey, p_Delegate, p_bForcePooling);
        // The cast throws ClassCastException if the returned adapter does not implement
        // IBPELExport2BI.
        return (IBPELExport2BI) ACLManager.theInstance().createAdapter(zDelegate);
    }

    /**
     * Creates an adapter with the specified key which wraps passed object.
     * @param p_strKey key
     * @param p_Delegate object to be wrapped
     * @return the adapter created by the ACLManager
     */
    public static IBPELExport2BI createAdapter(String p_strKey, IBPELExport2BI p_Delegate) {
        // Pooling defaults to false.
        return createAdapter(p_strKey, p_Delegate, false);
    }

}
