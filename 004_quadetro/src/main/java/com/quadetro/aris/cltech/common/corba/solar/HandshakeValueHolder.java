/*
 * Wraps a single HandshakeValue as a Streamable so the ORB can fill or send it through
 * HandshakeValueHelper; _read replaces the public value field and _write sends whatever it holds.
 */
package com.quadetro.aris.cltech.common.corba.solar;

final public class HandshakeValueHolder
    implements org.omg.CORBA.portable.Streamable
{

    public HandshakeValueHolder() { }

    public HandshakeValueHolder(HandshakeValue initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = HandshakeValueHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        HandshakeValueHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return HandshakeValueHelper.type();
    }

    public com.quadetro.aris.cltech.common.corba.solar.HandshakeValue value;
}
