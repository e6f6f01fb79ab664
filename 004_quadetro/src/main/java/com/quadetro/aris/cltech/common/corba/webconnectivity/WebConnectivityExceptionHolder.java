/*
 * Streamable holder that carries one WebConnectivityException as an out or in-out value, and hands
 * its stream reading, writing and TypeCode to WebConnectivityExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WebConnectivityExceptionHolder
    implements Streamable
{
  public WebConnectivityException value;

    public WebConnectivityExceptionHolder()
    {
    }

    public WebConnectivityExceptionHolder(WebConnectivityException webconnectivityexception)
    {
        this.value = webconnectivityexception;
    }

    public void _read(InputStream inputstream)
    {
        // Replaces value with a newly read object rather than filling in the existing one.
        this.value = WebConnectivityExceptionHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        WebConnectivityExceptionHelper.write(outputstream, this.value);
    }

    public TypeCode _type()
    {
        return WebConnectivityExceptionHelper.type();
    }
}
