/*
 * Wraps a single Position as a Streamable for CORBA out and inout passing. It sends reading,
 * writing and type lookup to PositionHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PositionHolder implements Streamable
{

    public Position value;

    public PositionHolder()
    {
    }

    public PositionHolder(Position position)
    {
        value = position;
    }

    public void _read(InputStream inputstream)
    {
        // Assigns a newly read Position to value rather than updating the existing object.
        value = PositionHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        PositionHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return PositionHelper.type();
    }
}
