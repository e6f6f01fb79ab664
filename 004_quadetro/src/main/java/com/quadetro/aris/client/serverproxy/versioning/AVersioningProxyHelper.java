/*
 * Converts the business-logic adapter object that the versioning proxy fetches from its server
 * access handler into the server-side versioning component interface.
 */
package com.quadetro.aris.client.serverproxy.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Versioning Proxy helper
 * 
 */
public final class AVersioningProxyHelper {
    /**
     * Narrows versioning component BL Adapter.
     * 
     * @param p_BLAdapter p_BLAdapter
     * @return IVersioningComponentBI
     */
    public static IVersioningComponentBI narrow(Object p_BLAdapter) {
        // Any object that is not an IAdapter, including null, skips narrowing and ends in the
        // exception below.
        if (p_BLAdapter instanceof IAdapter) {
            // The adapter is asked for the versioning component by its fully qualified interface
            // name, and the result is cast.
            return (IVersioningComponentBI) ((IAdapter) p_BLAdapter)._narrow("com.quadetro.aris.cltech.common.core.versioning.IVersioningComponent");
        }
        throw new BadParamException();
    }
}
