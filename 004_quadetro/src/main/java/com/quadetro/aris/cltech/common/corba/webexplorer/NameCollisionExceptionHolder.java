/*
 * Holds a name collision exception as a streamable parameter and leaves marshalling and the
 * TypeCode to NameCollisionExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
* Utility holder for CORBA exception types
*/

public final class NameCollisionExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException value;

    public NameCollisionExceptionHolder()
    {
    }

    public NameCollisionExceptionHolder( com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException _value)
    {
        this.value = _value;
    }

    public void _read( org.omg.CORBA.portable.InputStream in)
    {
        // Replaces the value with a new exception built from the stream.
        value = NameCollisionExceptionHelper.read( in);
    }

    public void _write( org.omg.CORBA.portable.OutputStream out)
    {
        // The value must be set before writing, because the helper reads its fields directly.
        NameCollisionExceptionHelper.write( out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return NameCollisionExceptionHelper.type();
    }
}
