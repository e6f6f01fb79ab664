/*
 * Builds a license service adapter by wrapping the target in an ILicenseServiceDelegate and
 * passing that delegate to the ACLManager singleton. The two-argument form uses collocated false.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ILicenseServiceFactory
{
    public static ILicenseServiceBI createAdapter(String key,
            ILicenseServiceBI object, boolean collocated)
    {
        ILicenseServiceDelegate delegate = new ILicenseServiceDelegate(key,
                object, collocated);
        return (ILicenseServiceBI) ACLManager.theInstance().createAdapter(
                delegate);
    }

    public static ILicenseServiceBI createAdapter(String key,
            ILicenseServiceBI object)
    {
        return createAdapter(key, object, false);
    }
}
