/*
 * Converts an untyped object into an IArisLoginBI by asking its IAdapter to narrow to the
 * interface's full name, then casting.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IArisLoginHelper {
    public static final IArisLoginBI narrow(Object obj) {
        // Null, or any non-IAdapter object, gets BadParamException.
        if (obj instanceof IAdapter)
            return (IArisLoginBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.aris.IArisLoginBI");
        else
            throw new BadParamException();
    }
}
