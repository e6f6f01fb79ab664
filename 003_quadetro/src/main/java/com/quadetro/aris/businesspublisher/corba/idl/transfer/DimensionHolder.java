/*
 * Wraps a Dimension as a Streamable so it can fill a mutable CORBA slot, such as an out or inout
 * parameter; every stream operation and the type code come from DimensionHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DimensionHolder implements org.omg.CORBA.portable.Streamable
{
    public Dimension value;

    public DimensionHolder ()
    {
    }

    public DimensionHolder (final Dimension initial)
    {
	value = initial;
    }

    public void _read (final InputStream in)
    {
	value = DimensionHelper.read (in);
    }

    public void _write (final OutputStream out)
    {
	DimensionHelper.write (out, value);
    }

    public TypeCode _type ()
    {
	return DimensionHelper.type ();
    }

}
