/*
 * Turns a CL framework adapter stub into an IFileTransferBI by having the adapter narrow itself by
 * the interface's qualified name; null or any non-IAdapter argument raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.filetransfer;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IFileTransferHelper {
    /**
     * Narrows the generic adapter stub from the CL framework to 
     * IFileTransfer.
     */
    public static final IFileTransferBI narrow(Object _obj) {
        if (_obj instanceof IAdapter) {
            return (IFileTransferBI)((IAdapter) _obj)._narrow(
                "com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI");
        }
        throw new BadParamException();
    }
}
