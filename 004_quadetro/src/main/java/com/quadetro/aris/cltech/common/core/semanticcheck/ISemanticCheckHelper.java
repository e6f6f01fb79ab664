package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class to narrow the Object reference to
 * the remote interface
 */
public final class ISemanticCheckHelper
{
    /**
     * Narrow the given Object to ISemanticCheckBI
     * @param obj Object to be narrowed
     */
    public final static ISemanticCheckBI narrow(Object obj)
    {
        // Null or any non-adapter object ends in BadParamException.
        if (obj instanceof IAdapter)
        {
            // The string must equal ISemanticCheckBI's qualified name; a result of another type
            // fails the cast.
            return (ISemanticCheckBI)((IAdapter)obj)._narrow(
                "com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI");
        }
        throw new BadParamException();
    }
}
