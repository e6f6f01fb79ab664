/*
 * Casts an arbitrary object to the modelling-component interface by delegating to the adapter's
 * _narrow with that interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IUmlAdvModellingComponentHelper
{
    public static final IUmlAdvModellingComponentBI narrow(Object aObj)
    {
        // Null and non-adapter inputs throw BadParamException, because instanceof is false for
        // them.
        if(aObj instanceof IAdapter)
        {
            return (IUmlAdvModellingComponentBI) ((IAdapter) aObj)._narrow("com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI");
        }
        else
        {
            throw new BadParamException();
        }
    }
}
