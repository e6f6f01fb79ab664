/*
 * Wraps one WebServerConnectionFailedException in a mutable holder so it can travel as an out or
 * inout value; _read, _write and _type delegate to WebServerConnectionFailedExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
 * Holder interface definition: WebServerConnectionFailedException.
 * 
 * @version 1.0
 */

public final class WebServerConnectionFailedExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public WebServerConnectionFailedException value;
    
    public WebServerConnectionFailedExceptionHolder()
    {
    }
    
    public WebServerConnectionFailedExceptionHolder(WebServerConnectionFailedException initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces value with a newly read instance, dropping the previous object.
        value = WebServerConnectionFailedExceptionHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        // The helper's write emits only the repository id and never reads value itself.
        WebServerConnectionFailedExceptionHelper.write(o, value);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return WebServerConnectionFailedExceptionHelper.type();
    }
}
