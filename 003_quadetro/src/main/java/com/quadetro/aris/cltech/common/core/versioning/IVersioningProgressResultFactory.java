/*
 * Builds a client-layer adapter around an IVersioningProgressResultBI. The session UID becomes the
 * delegate's key, ACLManager's singleton turns the delegate into an adapter, and the result is
 * cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IVersioningProgressResultFactory
{
    public static IVersioningProgressResultBI createAdapter(String sessionUID, IVersioningProgressResultBI delegate, boolean isClient)
    {
        IVersioningProgressResultDelegate internal = new IVersioningProgressResultDelegate(sessionUID, delegate, isClient);
        return (IVersioningProgressResultBI)ACLManager.theInstance().createAdapter(internal);
    }

    public static IVersioningProgressResultBI createAdapter(String sessionUID, IVersioningProgressResultBI delegate) 
    {
        // Defaults isClient to false.
        return createAdapter(sessionUID, delegate, false);
    }
}
