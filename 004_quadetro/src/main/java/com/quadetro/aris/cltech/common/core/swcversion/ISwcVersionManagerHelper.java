/*
 * Converts an arbitrary object into the version-manager interface by asking an adapter to narrow
 * itself to that interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISwcVersionManagerHelper
{
    public static final ISwcVersionManagerBI narrow(Object aObj)
    {
        // Null and every non-adapter object take the exception branch, since instanceof is false
        // for them.
        if(aObj instanceof IAdapter)
        {
            return (ISwcVersionManagerBI)((IAdapter) aObj)._narrow("com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI");
        }
        else
        {
            throw new BadParamException();
        }
    }
}
