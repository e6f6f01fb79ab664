/*
 * Carries an ICopyError as a CORBA out or inout parameter, implementing Streamable by passing
 * _read, _write and _type on to ICopyErrorHelper.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

final public class ICopyErrorHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null until it is set; _read replaces it with whatever the stream holds, which may be
     * null.
     */
    public ICopyError value;

    public ICopyErrorHolder()
    {
    }

    public ICopyErrorHolder(ICopyError initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
    value = ICopyErrorHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
    ICopyErrorHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ICopyErrorHelper.type();
    }
}
