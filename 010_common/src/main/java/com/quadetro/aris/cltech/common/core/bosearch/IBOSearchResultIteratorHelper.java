/*
 * Converts an object to IBOSearchResultIteratorBI by asking an IAdapter to narrow itself, passing
 * the interface's fully qualified name. Anything else, including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOSearchResultIteratorHelper
{
    public static final IBOSearchResultIteratorBI narrow(Object object)
    {
        if ((object instanceof IAdapter)) {
            return (IBOSearchResultIteratorBI)
                    ((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI");
        }

        throw new BadParamException();
    }
}
