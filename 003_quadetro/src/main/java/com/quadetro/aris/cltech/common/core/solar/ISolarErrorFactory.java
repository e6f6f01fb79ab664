/*
 * Wraps an ISolarErrorBI in a new ISolarErrorDelegate and returns the ACLManager singleton's
 * result for it; the short overload passes debug as false.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISolarErrorFactory
{
    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI createAdapter(String key, com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI adapter, boolean isDebug)
    {
        ISolarErrorDelegate delegate = new ISolarErrorDelegate(key, adapter, isDebug);
        // The cast applies to the manager's result, so a result of another type throws
        // ClassCastException.
        return (com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI) ACLManager.theInstance().createAdapter(delegate);
    }

    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI createAdapter(String key, com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI adapter)
    {
        return createAdapter(key, adapter, false);
    }
}
