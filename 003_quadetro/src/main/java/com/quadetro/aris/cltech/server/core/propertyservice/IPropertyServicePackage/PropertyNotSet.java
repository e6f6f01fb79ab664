/*
 * Checked exception that is also an ICLObject, built either with no message or with one passed to
 * Exception.
 */
package com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class PropertyNotSet
        extends Exception
        implements ICLObject
{
    public PropertyNotSet ()
    {
    }

    public PropertyNotSet ( String sMessage )
    {
        super ( sMessage );
    }
}
