package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Holder class for : HandshakeResult
 */

public final class HandshakeResultHolder implements org.omg.CORBA.portable.Streamable
{
    /** Internal HandshakeResult value */
    public HandshakeResult value;

    /** Default constructor */
    public HandshakeResultHolder ()
    {
    }

    /** Constructor with value initialisation */
    public HandshakeResultHolder (HandshakeResult s)
    {
		value = s;
    }

    /** Read HandshakeResult from a marshalled stream */
    public void _read (org.omg.CORBA.portable.InputStream in)
    {
		// Replaces value with a newly read instance rather than filling the existing one.
		value = HandshakeResultHelper.read(in);
    }

    /** Write HandshakeResult into a marshalled stream */
    public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		// value must not be null here, because write() reads its fields directly.
		HandshakeResultHelper.write(out, value);
    }

    /** Typecode for HandshakeResult */
    public org.omg.CORBA.TypeCode _type ()
	{
		return HandshakeResultHelper.type();
    }

}
