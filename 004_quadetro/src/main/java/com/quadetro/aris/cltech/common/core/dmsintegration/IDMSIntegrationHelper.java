/*
 * Converts an object to IDMSIntegrationBI by having an IAdapter narrow itself to that interface's
 * fully qualified name, then casting the result.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IDMSIntegrationHelper {
    public static final IDMSIntegrationBI narrow(Object obj) {
        // A null argument fails instanceof, so it too reaches BadParamException.
        if (obj instanceof IAdapter)
            return (IDMSIntegrationBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI");

        throw new BadParamException();
    }
}
