/*
 * Streamable wrapper around a HandshakeValue array, letting the ORB read or write the whole
 * sequence through HandshakeValueListHelper; _read swaps in a newly read array and _type reports
 * the list alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.solar;

final public class HandshakeValueListHolder
    implements org.omg.CORBA.portable.Streamable
{

    public HandshakeValueListHolder() { }

    public HandshakeValueListHolder(com.quadetro.aris.cltech.common.corba.solar.HandshakeValue[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = HandshakeValueListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        HandshakeValueListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return HandshakeValueListHelper.type();
    }

    public com.quadetro.aris.cltech.common.corba.solar.HandshakeValue value[];
}
