/*
 * Streamable wrapper for a single Ellipse so it can serve as a CORBA out or inout argument;
 * reading, writing and the type code all go through EllipseHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class EllipseHolder implements org.omg.CORBA.portable.Streamable
{
    public Ellipse value;

    public EllipseHolder ()
    {
    }

    public EllipseHolder (final Ellipse initial)
    {
	value = initial;
    }

    public void _read (final InputStream in)
    {
	value = EllipseHelper.read (in);
    }

    public void _write (final OutputStream out)
    {
	EllipseHelper.write (out, value);
    }

    public TypeCode _type ()
    {
	return EllipseHelper.type ();
    }

}
