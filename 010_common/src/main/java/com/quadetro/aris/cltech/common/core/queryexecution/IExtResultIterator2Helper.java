/*
 * Narrows an object to IExtResultIterator2BI, the iterator that adds getResultCount, by handing
 * the interface's full name to the object's IAdapter _narrow.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IExtResultIterator2Helper
{
    public final static IExtResultIterator2BI narrow(Object object)
    {
        if (object instanceof IAdapter) {
            return (IExtResultIterator2BI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI");
        }
        // Null and non-adapter input end here.
        throw new BadParamException();
    }

}
