/*
 * Turns a generic object into an IOracleIdentityServiceBI reference by passing that interface's
 * full name to the object's IAdapter _narrow call and casting the result.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IOracleIdentityServiceHelper
{
    public final static IOracleIdentityServiceBI narrow(Object object)
    {
        if (object instanceof IAdapter) {
            return (IOracleIdentityServiceBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI");
        }
        // Null or non-adapter input lands here.
        throw new BadParamException();
    }

}
