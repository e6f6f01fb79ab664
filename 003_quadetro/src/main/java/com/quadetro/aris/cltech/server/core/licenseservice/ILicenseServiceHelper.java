/*
 * narrow accepts only IAdapter instances and asks them for the ILicenseServiceBI interface by
 * name. Anything else throws BadParamException, including null, since instanceof is false for
 * null.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ILicenseServiceHelper
{
    public final static ILicenseServiceBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
        {
            return (ILicenseServiceBI) ((IAdapter) obj)
                    ._narrow("com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI");
        }
        throw new BadParamException();
    }
}
