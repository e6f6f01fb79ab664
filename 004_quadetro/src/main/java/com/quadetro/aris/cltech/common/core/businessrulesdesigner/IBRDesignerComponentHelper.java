/*
 * Converts a generic object into the component interface by asking the framework adapter to narrow
 * itself to that interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBRDesignerComponentHelper
{

    public static final IBRDesignerComponentBI narrow(Object obj)
    {
        // Anything that is not an adapter, including null, is rejected with BadParamException.
        if(obj instanceof IAdapter)
        {
            IAdapter adaptor = (IAdapter)obj;
            Object obj2 = adaptor._narrow("com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI");
            return (IBRDesignerComponentBI)obj2;
        } else
        {
            throw new BadParamException();
        }
    }
}
