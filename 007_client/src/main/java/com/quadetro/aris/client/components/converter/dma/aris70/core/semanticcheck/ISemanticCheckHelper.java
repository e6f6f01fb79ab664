package com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Narrows a remote reference of an ARIS 7.0 server to ISemanticCheckBI: the client layer's adapter finds
 * the transport classes by the interface's name. Anything that is not an IAdapter, including null,
 * throws BadParamException.
 */
public final class ISemanticCheckHelper
{
    public static ISemanticCheckBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
            return (ISemanticCheckBI) ((IAdapter) obj)._narrow("com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI");
        throw new BadParamException();
    }
}
