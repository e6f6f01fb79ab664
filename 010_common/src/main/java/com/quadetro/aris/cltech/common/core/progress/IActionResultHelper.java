/*
 * Converts an IAdapter-backed object to an IActionResultBI by passing that interface's full name
 * to _narrow and casting the result.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IActionResultHelper
{
    public final static IActionResultBI narrow(Object object)
    {
        if (object instanceof IAdapter) {
            return (IActionResultBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.progress.IActionResultBI");
        }
        // Reached for null and non-adapter input.
        throw new BadParamException();
    }

}
