/*
 * Converts an object to the property-service interface. Only IAdapter instances are accepted, and
 * each is asked to narrow to the interface's fully qualified name; anything else, including null,
 * throws BadParamException.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IPropertyServiceHelper
{

    public static final IPropertyServiceBI narrow(Object object)
    {
        if(object instanceof IAdapter)
            return (IPropertyServiceBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceBI");
        else
            throw new BadParamException();
    }
}
