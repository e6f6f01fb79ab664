/*
 * Converts an object to IBPELResultProgressBI by asking an IAdapter to narrow itself, passing the
 * interface's fully qualified name. Any other object, including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBPELResultProgressHelper
{
    public static final IBPELResultProgressBI narrow(Object object)
    {
        if ((object instanceof IAdapter)) {
            return (IBPELResultProgressBI)
                    ((IAdapter)object)
                            ._narrow("com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI");
        }

        throw new BadParamException();
    }
}
