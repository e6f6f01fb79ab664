/*
 * Wraps an IWebAdministrator reference as a CORBA Streamable for out and inout arguments,
 * delegating stream access and the TypeCode to IWebAdministratorHelper.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : IWebAdministrator
 * 
 */

public final class IWebAdministratorHolder implements Streamable
{
    /**
     * May be null; _read sets it to null when the stream carries a null reference.
     */
    public IWebAdministrator value;

    public IWebAdministratorHolder()
    {
    }

    public IWebAdministratorHolder(IWebAdministrator initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = IWebAdministratorHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IWebAdministratorHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IWebAdministratorHelper.type();
    }
}
