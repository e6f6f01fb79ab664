/*
 * Narrows an object to IIdenticalNamedObjsResultIteratorBI, the return type of both
 * identical-named-object queries in IQueryExecutionBI, through the IAdapter _narrow call.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IIdenticalNamedObjsResultIteratorHelper
{
    public final static IIdenticalNamedObjsResultIteratorBI narrow(Object object)
    {
        if (object instanceof IAdapter) {
            return (IIdenticalNamedObjsResultIteratorBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI");
        }
        // Null and non-adapter input throw BadParamException.
        throw new BadParamException();
    }

}
