/*
 * Turns a generic object into an IConnectivityBI by asking an IAdapter to narrow itself to that
 * interface's fully qualified name, then casting the result.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IConnectivityHelper {

    public static final IConnectivityBI narrow(Object obj) {

        if (obj instanceof IAdapter) {

            return (IConnectivityBI) ((IAdapter) obj)
                ._narrow("com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI");

        } else {

            // Null and any object that is not an IAdapter end up here.
            throw new BadParamException();
        }

    }

}
