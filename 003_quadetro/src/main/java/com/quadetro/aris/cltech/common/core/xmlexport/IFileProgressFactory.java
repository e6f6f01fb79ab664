/*
 * Wraps a progress object in an IFileProgressDelegate and returns the adapter that ACLManager's
 * single instance makes from it, cast to IFileProgressBI.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IFileProgressFactory
{

    public static IFileProgressBI createAdapter(String key, IFileProgressBI object, boolean isRemote)
    {
        IFileProgressDelegate to = new IFileProgressDelegate(key, object, isRemote);
        return (IFileProgressBI)ACLManager.theInstance().createAdapter(to);
    }

    /**
     * Uses false as the remote flag.
     */
    public static IFileProgressBI createAdapter(String key, IFileProgressBI object)
    {
        return createAdapter(key, object, false);
    }
}
