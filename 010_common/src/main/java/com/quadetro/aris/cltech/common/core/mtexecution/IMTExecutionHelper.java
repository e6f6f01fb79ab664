/*
 * Narrows a framework adapter to IMTExecutionBI by asking it for that interface by full name; a
 * non-adapter argument, null included, raises BadParamException instead.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IMTExecutionHelper {
    public static final IMTExecutionBI narrow(Object v) {
        if (v instanceof IAdapter) {
            IAdapter adapter = (IAdapter) v;
            return (IMTExecutionBI) adapter._narrow("com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI");
        }
        else {
            throw new BadParamException();
        }
    }
}
