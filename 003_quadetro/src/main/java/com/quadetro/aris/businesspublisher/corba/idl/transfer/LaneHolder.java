/*
 * Holds a Lane in value for out and inout parameters and delegates streaming and the TypeCode to
 * LaneHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LaneHolder
    implements Streamable
{
    public LaneHolder()
    {
    }

    public LaneHolder(Lane lane)
    {
        value = lane;
    }

    public void _read(InputStream is)
    {
        // Replaces value with a newly created Lane.
        value = LaneHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        LaneHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return LaneHelper.type();
    }

    public Lane value;
}
