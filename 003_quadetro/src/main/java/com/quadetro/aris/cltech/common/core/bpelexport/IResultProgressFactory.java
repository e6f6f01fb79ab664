package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IResultProgressFactory {

    /**
     * Creates an adapter with the specified key which wraps passed object.
     * @param p_strKey key
     * @param p_Delegate object to be wrapped
     * @param p_bForcePooling flag passed on to the delegate
     * @return the adapter created by the ACLManager
     */
    public static IResultProgressBI createAdapter(String p_strKey, IResultProgressBI p_Delegate, boolean p_bForcePooling) {
        // The pooling flag goes unchanged into the delegate's third constructor parameter.
        IResultProgressDelegate zDelegate = new IResultProgressDelegate(p_strKey, p_Delegate, p_bForcePooling);
        // The cast throws ClassCastException if the returned adapter does not implement
        // IResultProgressBI.
        return (IResultProgressBI) ACLManager.theInstance().createAdapter(zDelegate);
    }

    /**
     * Creates an adapter with the specified key which wraps passed object.
     * @param p_strKey key
     * @param p_Delegate object to be wrapped
     * @return the adapter created by the ACLManager
     */
    public static IResultProgressBI createAdapter(String p_strKey, IResultProgressBI p_Delegate) {
        // Pooling defaults to false.
        return createAdapter(p_strKey, p_Delegate, false);
    }

}
