/*
 * Turns a generic object into an IScriptAdminBI. An IAdapter is asked to _narrow itself using the
 * interface's fully qualified class name, while any other object, null included, raises
 * BadParamException.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

final public class IScriptAdminHelper
{
    
    public final static IScriptAdminBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
        {
            return (IScriptAdminBI) ((IAdapter) obj)._narrow(IScriptAdminBI.class
                    .getName());
        }
        else
            throw new BadParamException();
    }
}
