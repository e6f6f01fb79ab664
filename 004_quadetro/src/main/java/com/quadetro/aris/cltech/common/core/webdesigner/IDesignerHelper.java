/*
 * Turns a generic reference into an IDesignerBI by asking its IAdapter to narrow to this
 * interface's fully qualified name; anything else, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IDesignerHelper
{
    public IDesignerHelper()
    {
    }

    public static final IDesignerBI narrow(Object o)
    {
        if(o instanceof IAdapter)
            return (IDesignerBI)((IAdapter)o)._narrow("com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI");
        else
            throw new BadParamException();
    }
}
