/*
 * Converts a generic object into an IItemKindBI by asking an IAdapter to narrow itself to that
 * interface name and casting the result; any other object, null included, raises
 * BadParamException.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IItemKindHelper
{

    public IItemKindHelper()
    {
    }

    public static final IItemKindBI narrow(Object obj)
    {
        if(obj instanceof IAdapter)
            return (IItemKindBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI");
        else
            throw new BadParamException();
    }
}
