/*
 * Returns an IExtResultIteratorBI for an object that implements IAdapter, using _narrow with the
 * interface's full name and a cast; any other object, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IExtResultIteratorHelper
{
    public final static IExtResultIteratorBI narrow(Object object)
    {
        if (object instanceof IAdapter) {
            return (IExtResultIteratorBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI");
        }
        throw new BadParamException();
    }

}
