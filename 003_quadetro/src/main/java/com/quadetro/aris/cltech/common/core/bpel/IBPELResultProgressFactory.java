package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBPELResultProgressFactory {

    /**
     * Creates an adapter with the specified key which wraps passed object.
     * @param p_strKey key
     * @param p_Delegate object to be wrapped
     * @param p_bForcePooling flag passed on to the delegate
     * @return the adapter created by the ACLManager
     */
    public static IBPELResultProgressBI createAdapter(String p_strKey, IBPELResultProgressBI p_Delegate, boolean p_bForcePooling) {
        // The pooling flag goes unchanged into the delegate's third constructor parameter.
        IBPELResultProgressDelegate zDelegate = new IBPELResultProgressDelegate(p_strKey, p_Delegate, p_bForcePooling);
        // The cast throws ClassCastException if the returned adapter does not implement
        // IBPELResultProgressBI.
        return (IBPELResultProgressBI) ACLManager.theInstance().createAdapter(zDelegate);
    }

    /**
     * Creates an adapter with the specified key which wraps passed object.
     * @param p_strKey key
     * @param p_Delegate object to be wrapped
     * @return the adapter created by the ACLManager
     */
    public static IBPELResultProgressBI createAdapter(String p_strKey, IBPELResultProgressBI p_Delegate) {
        // Pooling defaults to false.
        return createAdapter(p_strKey, p_Delegate, false);
    }

}
