/*
 * Converts an object to IResultProgressBI by asking an IAdapter to narrow itself, passing the
 * interface's fully qualified name. Any other object, including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IResultProgressHelper
{
    public static final IResultProgressBI narrow(Object object)
    {
        if ((object instanceof IAdapter)) {
            return (IResultProgressBI)
                    ((IAdapter)object)
                            ._narrow("com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI");
        }

        throw new BadParamException();
    }
}
