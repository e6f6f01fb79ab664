/*
 * Builds ILoginBI adapters: it wraps the target in an ILoginDelegate and returns the adapter that
 * ACLManager's shared instance creates from it, cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ILoginFactory
{
    public ILoginFactory()
    {
    }

    public static ILoginBI createAdapter(String key, ILoginBI delegate, boolean isProxy)
    {
        ILoginDelegate del = new ILoginDelegate(key, delegate, isProxy);
        // If the adapter does not implement ILoginBI, this cast throws ClassCastException.
        ILoginBI adapter = (ILoginBI)ACLManager.theInstance().createAdapter(del);
        return adapter;
    }

    public static ILoginBI createAdapter(String key, ILoginBI impl)
    {
        // Short form that always passes isProxy as false.
        return createAdapter(key, impl, false);
    }
}
