/*
 * Turns an adapter object into an ISessionCleanerBI by asking the adapter to narrow itself by
 * interface name, and rejects any other object.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISessionCleanerHelper
{
    public ISessionCleanerHelper()
    {
    }

    public static final ISessionCleanerBI narrow(Object obj)
    {
        // A null obj fails the instanceof test, so it throws BadParamException just like a
        // non-adapter does.
        if(obj instanceof IAdapter)
            return (ISessionCleanerBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.aris.ISessionCleanerBI");
        else
            throw new BadParamException();
    }
}
