/*
 * Builds IArisLoginBI adapters: it wraps the target in an IArisLoginDelegate, has ACLManager's
 * shared instance create the adapter, and returns it cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IArisLoginFactory
{
    public IArisLoginFactory()
    {
    }

    public static IArisLoginBI createAdapter(String key, IArisLoginBI delegate, boolean isProxy)
    {
        IArisLoginDelegate del = new IArisLoginDelegate(key, delegate, isProxy);
        // If the adapter does not implement IArisLoginBI, this cast throws ClassCastException.
        IArisLoginBI adapter = (IArisLoginBI)ACLManager.theInstance().createAdapter(del);
        return adapter;
    }

    public static IArisLoginBI createAdapter(String key, IArisLoginBI impl)
    {
        // Short form that always passes isProxy as false.
        return createAdapter(key, impl, false);
    }
}
