/*
 * Builds IArisComponentBI adapters: it wraps the target in an IArisComponentDelegate and returns
 * the adapter that ACLManager's shared instance creates from it, cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IArisComponentFactory
{
    public IArisComponentFactory()
    {
    }

    public static IArisComponentBI createAdapter(String key, IArisComponentBI delegate, boolean isProxy)
    {
        IArisComponentDelegate del = new IArisComponentDelegate(key, delegate, isProxy);
        // If the adapter does not implement IArisComponentBI, this cast throws ClassCastException.
        IArisComponentBI adapter = (IArisComponentBI)ACLManager.theInstance().createAdapter(del);
        return adapter;
    }

    public static IArisComponentBI createAdapter(String key, IArisComponentBI impl)
    {
        // Short form that always passes isProxy as false.
        return createAdapter(key, impl, false);
    }
}
