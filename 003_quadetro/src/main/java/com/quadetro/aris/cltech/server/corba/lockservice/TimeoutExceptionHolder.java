/*
 * Wraps a TimeoutException in a mutable value slot so CORBA streams can fill or emit it, with
 * reading, writing and type lookup all handed to TimeoutExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
* Die Klasse korrespondiert mit dem IDL-Typ<br>
* <code>lockservice::TimeoutException</code>
*/
public final class TimeoutExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	/** wird auf <code>TimeoutException</code> per Konstruktor gesetzt */
    public TimeoutException value;

    public TimeoutExceptionHolder() {

    }
    public TimeoutExceptionHolder(TimeoutException object) {
        value = object;
    }
    /**
     * Replaces value with whatever the helper decodes, dropping any earlier reference.
     */
    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = TimeoutExceptionHelper.read(is);
    }
    public void _write(org.omg.CORBA.portable.OutputStream os) {
        TimeoutExceptionHelper.write(os, value);
    }
public org.omg.CORBA.TypeCode _type() {
        return TimeoutExceptionHelper.type();
    }
}
