/*
 * Wraps a Polygon as a Streamable so CORBA can fill or send it as an out or inout value. All work
 * is sent on to PolygonHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PolygonHolder implements Streamable
{

    public Polygon value;

    public PolygonHolder()
    {
    }

    public PolygonHolder(Polygon polygon)
    {
        value = polygon;
    }

    public void _read(InputStream inputstream)
    {
        // value is replaced with a new Polygon built from the stream.
        value = PolygonHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        PolygonHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return PolygonHelper.type();
    }
}
