/*
 * Builds IAdminUserAdministrationBI adapters: it wraps the target in an
 * IAdminUserAdministrationDelegate, has ACLManager's shared instance create the adapter, and
 * returns that adapter cast to the interface. The class has only static methods.
 */
package com.quadetro.aris.cltech.common.core.adminuseradministration;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IAdminUserAdministrationFactory
{
    public IAdminUserAdministrationFactory()
    {
    }

    public static IAdminUserAdministrationBI createAdapter(String key, IAdminUserAdministrationBI delegate, boolean isProxy)
    {
        IAdminUserAdministrationDelegate del = new IAdminUserAdministrationDelegate(key, delegate, isProxy);
        // If the adapter that comes back does not implement the interface, the cast throws
        // ClassCastException.
        IAdminUserAdministrationBI adapter = (IAdminUserAdministrationBI)ACLManager.theInstance().createAdapter(del);
        return adapter;
    }

    public static IAdminUserAdministrationBI createAdapter(String key, IAdminUserAdministrationBI impl)
    {
        // Short form that always passes isProxy as false.
        return createAdapter(key, impl, false);
    }
}
