/*
 * Mutable Streamable box around a VSimTime, for CORBA out and inout parameters. _read overwrites
 * value from the stream, _write sends it, and _type reports the cached TypeCode from
 * VSimTimeHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimTimeHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VSimTime value = null;

    public VSimTimeHolder()
    {
    }

    public VSimTimeHolder(VSimTime initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VSimTimeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VSimTimeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VSimTimeHelper.type();
    }

}
