/*
 * Wraps a given IDeleteServiceResultBI in a new IDeleteServiceResultDelegate and lets the
 * ACLManager singleton turn that delegate into the object callers receive. The two-argument
 * overload is the same call with debugging switched off.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IDeleteServiceResultFactory
{
    public static com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI createAdapter(String key,
                                                                                                                com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI adapter,
                                                                                                                boolean isDebug)
    {
        IDeleteServiceResultDelegate delegate = new IDeleteServiceResultDelegate(key, adapter, isDebug);
        // The caller gets whatever createAdapter returns, cast to IDeleteServiceResultBI, and not
        // necessarily the delegate built above; a result of another type fails here with
        // ClassCastException.
        return (com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI) ACLManager.theInstance()
                .createAdapter(delegate);
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI createAdapter(String key,
                                                                                                                  com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI adapter)
    {
        // Passing false keeps debug mode off for callers that do not choose.
        return createAdapter(key, adapter, false);
    }
}
