/*
 * Builds ISessionCleanerBI adapters: it wraps the target in an ISessionCleanerDelegate, has
 * ACLManager's shared instance create the adapter, and returns it cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISessionCleanerFactory
{
    public ISessionCleanerFactory()
    {
    }

    public static ISessionCleanerBI createAdapter(String key, ISessionCleanerBI delegate, boolean isProxy)
    {
        ISessionCleanerDelegate del = new ISessionCleanerDelegate(key, delegate, isProxy);
        // If the adapter does not implement ISessionCleanerBI, this cast throws
        // ClassCastException.
        ISessionCleanerBI adapter = (ISessionCleanerBI)ACLManager.theInstance().createAdapter(del);
        return adapter;
    }

    public static ISessionCleanerBI createAdapter(String key, ISessionCleanerBI impl)
    {
        // Short form that always passes isProxy as false.
        return createAdapter(key, impl, false);
    }
}
