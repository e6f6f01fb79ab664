/*
 * Narrows an object to IConnectivityErrorBI through IAdapter._narrow with that interface's full
 * name. Anything that is not an IAdapter, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IConnectivityErrorHelper {
    public static final IConnectivityErrorBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
            return (IConnectivityErrorBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorBI");
        else
            throw new BadParamException();
    }

}
