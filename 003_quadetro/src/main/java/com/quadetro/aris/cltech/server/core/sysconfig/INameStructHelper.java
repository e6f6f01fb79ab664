/*
 * Turns a generic object into an INameStructBI by having an IAdapter narrow itself to that
 * interface name and casting the result; a non-adapter, including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class INameStructHelper
{

    public INameStructHelper()
    {
    }

    public static final INameStructBI narrow(Object obj)
    {
        if(obj instanceof IAdapter)
            return (INameStructBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI");
        else
            throw new BadParamException();
    }
}
