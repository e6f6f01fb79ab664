/*
 * Casts an object to IProgressBI after asking its IAdapter _narrow for that interface by full
 * name.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IProgressHelper
{
    public final static IProgressBI narrow(Object object)
    {
        if (object instanceof IAdapter) {
            return (IProgressBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.progress.IProgressBI");
        }
        // Null or non-adapter objects throw here.
        throw new BadParamException();
    }

}
