/*
 * Streamable box around one Ellipse2 for CORBA out and inout parameters; _read, _write and _type
 * forward to Ellipse2Helper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class Ellipse2Holder implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2 value;

    public Ellipse2Holder ()
    {
    }

    public Ellipse2Holder (final com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2 initial)
    {
	value = initial;
    }

    public void _read (final InputStream in)
    {
	// Replaces value with a freshly decoded object rather than filling in the existing one.
	value = Ellipse2Helper.read (in);
    }

    public void _write (final OutputStream out)
    {
	Ellipse2Helper.write (out, value);
    }

    public TypeCode _type ()
    {
	return Ellipse2Helper.type ();
    }

}
