/*
 * Converts an object to ITransactionTypesBI through IAdapter._narrow. Inputs that are not IAdapter
 * instances, null among them, raise BadParamException.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ITransactionTypesHelper {
    public static final ITransactionTypesBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
            return (ITransactionTypesBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesBI");
        else
            throw new BadParamException();
    }
}
