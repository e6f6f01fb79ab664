/*
 * Converts an object to IBPExportProgressBI by asking an IAdapter to narrow itself, passing the
 * interface's fully qualified name. Anything that is not an IAdapter, including null, raises
 * BadParamException.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBPExportProgressHelper
{
    public static final IBPExportProgressBI narrow(Object object)
    {
        if ((object instanceof IAdapter)) {
            return (IBPExportProgressBI)
                    ((IAdapter)object)
                            ._narrow("com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI");
        }

        throw new BadParamException();
    }
}
