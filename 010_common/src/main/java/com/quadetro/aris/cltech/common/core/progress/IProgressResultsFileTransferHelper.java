/*
 * Obtains an IProgressResultsFileTransferBI view of an object: an IAdapter is asked via _narrow
 * with the interface's qualified name, and the returned object is cast.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IProgressResultsFileTransferHelper
{
    public final static IProgressResultsFileTransferBI narrow(Object object)
    {
        if (object instanceof IAdapter) {
            return (IProgressResultsFileTransferBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI");
        }
        // Also taken for null.
        throw new BadParamException();
    }

}
