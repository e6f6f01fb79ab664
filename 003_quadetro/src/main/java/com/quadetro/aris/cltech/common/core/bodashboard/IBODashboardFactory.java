/*
 * Wraps a target in a new IBODashboardDelegate, hands it to the ACLManager singleton's
 * createAdapter, and casts the returned adapter back to IBODashboardBI.
 */
package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBODashboardFactory
{

    public IBODashboardFactory()
    {
    }

    public static IBODashboardBI createAdapter(String name, IBODashboardBI instance, boolean fAlwaysUseRemoteCall)
    {
        IBODashboardDelegate delegate = new IBODashboardDelegate(name, instance, fAlwaysUseRemoteCall);
        return (IBODashboardBI)ACLManager.theInstance().createAdapter(delegate);
    }

    public static IBODashboardBI createAdapter(String name, IBODashboardBI instance)
    {
        // The two-argument form always passes false for fAlwaysUseRemoteCall.
        return createAdapter(name, instance, false);
    }
}
