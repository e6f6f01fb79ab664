/*
 * Asks an IAdapter to narrow itself to ISolarTypesBI and casts the result. Any non-IAdapter
 * argument, including null, gets BadParamException.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISolarTypesHelper {
    public static final ISolarTypesBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
            return (ISolarTypesBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesBI");
        else
            throw new BadParamException();
    }

}
