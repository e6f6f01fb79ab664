/*
 * Turns an untyped object into an IXMIExportCompBI by asking an IAdapter for that interface under
 * its fully qualified name and casting the answer.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IXMIExportCompHelper
{

    public IXMIExportCompHelper()
    {
    }

    public static final IXMIExportCompBI narrow(Object o)
    {
        // Any argument that is not an IAdapter, null included because instanceof is false for
        // null, ends in BadParamException rather than a cast error.
        if(o instanceof IAdapter)
            return (IXMIExportCompBI)((IAdapter)o)._narrow("com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI");
        else
            throw new BadParamException();
    }
}
