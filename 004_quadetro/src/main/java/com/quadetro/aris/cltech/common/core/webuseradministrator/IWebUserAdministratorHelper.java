/*
 * Converts a framework object to IWebUserAdministratorBI. If the object is an IAdapter, _narrow is
 * called with the interface's fully qualified name and the result is cast. Any other argument,
 * including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IWebUserAdministratorHelper {

    public static final IWebUserAdministratorBI narrow(Object obj) {
        if (obj instanceof IAdapter)
            return (IWebUserAdministratorBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI");
        else
            throw new BadParamException();
    }
}
