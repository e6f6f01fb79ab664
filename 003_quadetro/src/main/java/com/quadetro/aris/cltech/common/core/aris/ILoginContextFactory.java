/*
 * Builds ILoginContextBI adapters: it wraps the target in an ILoginContextDelegate and returns the
 * adapter that ACLManager's shared instance creates from it, cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ILoginContextFactory
{
    public ILoginContextFactory()
    {
    }

    public static ILoginContextBI createAdapter(String key, ILoginContextBI delegate, boolean isProxy)
    {
        ILoginContextDelegate del = new ILoginContextDelegate(key, delegate, isProxy);
        // If the adapter does not implement ILoginContextBI, this cast throws ClassCastException.
        ILoginContextBI adapter = (ILoginContextBI)ACLManager.theInstance().createAdapter(del);
        return adapter;
    }

    public static ILoginContextBI createAdapter(String key, ILoginContextBI impl)
    {
        // Short form that always passes isProxy as false.
        return createAdapter(key, impl, false);
    }
}
