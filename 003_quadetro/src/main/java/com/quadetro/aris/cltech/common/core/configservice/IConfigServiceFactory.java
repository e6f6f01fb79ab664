/*
 * Builds configuration service adapters: a delegate wrapping the given implementation is created
 * first, then passed to ACLManager.theInstance().createAdapter, and that result is cast back to
 * IConfigServiceBI. The two-argument form sets isLocal to false.
 */
package com.quadetro.aris.cltech.common.core.configservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IConfigServiceFactory {
    static public IConfigServiceBI createAdapter(String name, IConfigServiceBI impl, boolean isLocal) {

        IConfigServiceDelegate delegate = new IConfigServiceDelegate(name, impl, isLocal);

        IConfigServiceBI adapter = (IConfigServiceBI)
                ACLManager.theInstance().createAdapter(delegate);

        return adapter;
    }

    static public IConfigServiceBI createAdapter(String name, IConfigServiceBI impl) {

        return createAdapter(name, impl, false);
    }
}
