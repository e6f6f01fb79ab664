/*
 * Builds a framework adapter for the system configuration service by wrapping the target in
 * ISysConfigServiceDelegate, passing that wrapper to ACLManager's shared instance and casting the
 * result back; the two-argument overload uses noCache false.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISysConfigServiceFactory {

	static public ISysConfigServiceBI createAdapter(String provider, ISysConfigServiceBI delegate, boolean noCache) {
        ISysConfigServiceDelegate delegateInterface = new ISysConfigServiceDelegate(provider, delegate, noCache);
        return (ISysConfigServiceBI)ACLManager.theInstance().createAdapter(delegateInterface);
    }

    static public ISysConfigServiceBI createAdapter(String provider, ISysConfigServiceBI delegate) {
        return createAdapter(provider, delegate, false);
    }

}
