/*
 * Converts an adapter object to IWebAdministratorBI by asking it to narrow itself, using the
 * interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IWebAdministratorHelper {

    public static final IWebAdministratorBI narrow(Object obj) {
        // Null and non-adapter arguments both fail this test and get BadParamException; the name
        // string has to follow the interface if it is renamed or moved.
        if (obj instanceof IAdapter) {
            return (IWebAdministratorBI)((IAdapter)obj).
                    _narrow("com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI");
        }
        else
            throw new BadParamException();
    }

}
