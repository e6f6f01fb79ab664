/*
 * Narrows a framework adapter to IResultProgressBI by requesting that interface's full name; any
 * argument that is not an IAdapter, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IResultProgressHelper {
    public static final IResultProgressBI narrow(Object v) {
        if (v instanceof IAdapter) {
            IAdapter adapter = (IAdapter) v;
            return (IResultProgressBI) adapter._narrow("com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI");
        }
        else {
            throw new BadParamException();
        }
    }
}
