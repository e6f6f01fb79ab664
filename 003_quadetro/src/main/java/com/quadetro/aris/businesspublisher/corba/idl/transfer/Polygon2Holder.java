/*
 * Wraps a Polygon2 as a Streamable for CORBA out and inout passing. It sends reading, writing and
 * type lookup to Polygon2Helper and holds the current struct in value.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class Polygon2Holder implements Streamable
{

    public Polygon2 value;

    public Polygon2Holder()
    {
    }

    public Polygon2Holder(Polygon2 polygon2)
    {
        value = polygon2;
    }

    public void _read(InputStream inputstream)
    {
        // Puts a freshly read object in value instead of updating the old one.
        value = Polygon2Helper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        Polygon2Helper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return Polygon2Helper.type();
    }
}
