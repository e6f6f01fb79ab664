/*
 * Builds ISwcVersionManagerBI adapters. It wraps the given implementation in an
 * ISwcVersionManagerDelegate and lets the ACLManager singleton turn that delegate into the adapter
 * returned to the caller.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISwcVersionManagerFactory {
    public static ISwcVersionManagerBI createAdapter(String p_key, ISwcVersionManagerBI p_delegate, boolean p_bClient) {
        ISwcVersionManagerDelegate delegate = new ISwcVersionManagerDelegate(p_key, p_delegate, p_bClient);
        return (ISwcVersionManagerBI) ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Convenience overload that fixes the client flag to false.
     */
    public static ISwcVersionManagerBI createAdapter(String p_key, ISwcVersionManagerBI p_delegate) {
        return createAdapter(p_key, p_delegate, false);
    }
}
