/*
 * Carries one VFormatterArgument as a mutable Streamable, so CORBA out and inout parameters can
 * pass a value back to the caller. _read and _write delegate the stream format to
 * VFormatterArgumentHelper, and _type returns that helper's cached union TypeCode. value stays
 * null until the constructor or _read sets it.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VFormatterArgumentHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VFormatterArgument value;

    public VFormatterArgumentHolder()
    {
    }

    public VFormatterArgumentHolder(VFormatterArgument initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentHelper.type();
    }

}
