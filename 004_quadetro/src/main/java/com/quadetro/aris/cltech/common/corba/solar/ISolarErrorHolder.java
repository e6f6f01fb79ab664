/*
 * Streamable wrapper for one ISolarError reference: _read takes the reference through
 * ISolarErrorHelper, which yields null for a nil reference and a fresh stub when the object is not
 * already an ISolarError.
 */
package com.quadetro.aris.cltech.common.corba.solar;

final public class ISolarErrorHolder
    implements org.omg.CORBA.portable.Streamable
{

    public ISolarErrorHolder() { }

    public ISolarErrorHolder(ISolarError initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = ISolarErrorHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        ISolarErrorHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ISolarErrorHelper.type();
    }

    public com.quadetro.aris.cltech.common.corba.solar.ISolarError value;
}
