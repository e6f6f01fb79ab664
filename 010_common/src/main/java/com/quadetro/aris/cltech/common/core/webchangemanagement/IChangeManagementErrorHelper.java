/*
 * Turns an arbitrary object into an IChangeManagementErrorBI reference by asking an IAdapter to
 * narrow itself to that interface name. Any other argument, including null, fails the instanceof
 * test and raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IChangeManagementErrorHelper {
    public static final IChangeManagementErrorBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
            return (IChangeManagementErrorBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI");
        else
            throw new BadParamException();
    }

}
