/*
 * Turns a generic object reference into an IVariantsBI by asking the framework adapter for that
 * interface.
 */
package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.common.cl.framework.BadParamException;

/** Standard helper class for interface.
 */
final public class IVariantsHelper
{
    public static final IVariantsBI narrow(Object obj)
    {
        // Only adapters are accepted: any other object, and also null, fails this test and raises
        // BadParamException.
        if (obj instanceof com.quadetro.aris.common.cl.framework.IAdapter)
        {
            com.quadetro.aris.common.cl.framework.IAdapter a = (com.quadetro.aris.common.cl.framework.IAdapter)obj;
            // The adapter looks the interface up by its fully qualified name, so moving or
            // renaming IVariantsBI means changing this string too.
            return (IVariantsBI) a._narrow("com.quadetro.aris.cltech.common.core.variants.IVariantsBI");
        }
        else
            throw new BadParamException();
    }  
}
