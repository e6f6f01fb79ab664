/*
 * Narrows an untyped object to IBLManagerBI through IAdapter._narrow with the interface's full
 * name; null or a non-IAdapter argument throws BadParamException.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBLManagerHelper {
    public static final IBLManagerBI narrow(Object obj) {
        if (obj instanceof IAdapter)
            return (IBLManagerBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.aris.IBLManagerBI");
        else
            throw new BadParamException();
    }
}
