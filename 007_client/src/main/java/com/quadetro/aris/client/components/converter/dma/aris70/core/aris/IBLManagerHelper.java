package com.quadetro.aris.client.components.converter.dma.aris70.core.aris;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Narrows a remote reference of an ARIS 7.0 server to IBLManagerBI: the client layer's adapter finds
 * the transport classes by the interface's name. Anything that is not an IAdapter, including null,
 * throws BadParamException.
 */
public final class IBLManagerHelper
{
    public static IBLManagerBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
            return (IBLManagerBI) ((IAdapter) obj)._narrow("com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IBLManagerBI");
        throw new BadParamException();
    }
}
