/*
 * Wraps a Position array as a Streamable, so it can be passed where CORBA needs a mutable
 * container. Reading, writing and type lookup all go to PointsHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PointsHolder implements Streamable
{

    public Position value[];

    public PointsHolder()
    {
    }

    public PointsHolder(Position positions[])
    {
        value = positions;
    }

    public void _read(InputStream inputstream)
    {
        // Replaces the array reference instead of filling the old array.
        value = PointsHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        PointsHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return PointsHelper.type();
    }
}
