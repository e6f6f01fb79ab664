/*
 * Wraps an ISolarBI in a new ISolarDelegate and returns what the ACLManager singleton produces;
 * the two-argument form turns debugging off.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISolarFactory
{
    public static com.quadetro.aris.cltech.common.core.solar.ISolarBI createAdapter(String key, com.quadetro.aris.cltech.common.core.solar.ISolarBI adapter, boolean isDebug)
    {
        ISolarDelegate delegate = new ISolarDelegate(key, adapter, isDebug);
        // The value returned is the manager's result cast to ISolarBI, which is not necessarily
        // the delegate built on the line before.
        return (com.quadetro.aris.cltech.common.core.solar.ISolarBI) ACLManager.theInstance().createAdapter(delegate);
    }

    public static com.quadetro.aris.cltech.common.core.solar.ISolarBI createAdapter(String key, com.quadetro.aris.cltech.common.core.solar.ISolarBI adapter)
    {
        return createAdapter(key, adapter, false);
    }
}
