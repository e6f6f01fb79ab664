/*
 * Turns an arbitrary object into an IBIModelerBI through the framework's adapter narrowing.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBIModelerHelper
{

    /**
     * Only IAdapter instances are accepted and asked to narrow by the interface's fully qualified
     * name; anything else, null included, raises BadParamException.
     */
    public static final IBIModelerBI narrow(Object aSource)
    {
        if(aSource instanceof IAdapter)
        {
            return (IBIModelerBI)((IAdapter)aSource)._narrow("com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI");
        } else
        {
            throw new BadParamException();
        }
    }
}
