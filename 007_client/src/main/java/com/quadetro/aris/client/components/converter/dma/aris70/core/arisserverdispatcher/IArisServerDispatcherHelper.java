package com.quadetro.aris.client.components.converter.dma.aris70.core.arisserverdispatcher;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Narrows a remote reference of an ARIS 7.0 server to IArisServerDispatcherBI: the client layer's adapter finds
 * the transport classes by the interface's name. Anything that is not an IAdapter, including null,
 * throws BadParamException.
 */
public final class IArisServerDispatcherHelper
{
    public static IArisServerDispatcherBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
            return (IArisServerDispatcherBI) ((IAdapter) obj)._narrow("com.quadetro.aris.client.components.converter.dma.aris70.core.arisserverdispatcher.IArisServerDispatcherBI");
        throw new BadParamException();
    }
}
