/*
 * Narrows an IAdapter to ISysConfigServiceBI by the interface's fully qualified name; null or any
 * other object throws BadParamException.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISysConfigServiceHelper {

    static public final ISysConfigServiceBI narrow(Object obj) {
        if ( obj instanceof IAdapter )
            return (ISysConfigServiceBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceBI");
        throw new BadParamException();
    }

}
