/*
 * Wraps an import progress object in an IResultProgressDelegate and returns the adapter that
 * ACLManager's single instance makes from it, cast to IResultProgressBI.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IResultProgressFactory
{

    public static IResultProgressBI createAdapter(String key, IResultProgressBI object, boolean isRemote)
    {
        IResultProgressDelegate to = new IResultProgressDelegate(key, object, isRemote);
        return (IResultProgressBI)ACLManager.theInstance().createAdapter(to);
    }

    /**
     * Uses false as the remote flag.
     */
    public static IResultProgressBI createAdapter(String key, IResultProgressBI object)
    {
        return createAdapter(key, object, false);
    }
}
