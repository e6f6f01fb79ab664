/*
 * Holds one VSimClientResponse in a mutable Streamable for CORBA out and inout parameters. Stream
 * reading and writing delegate to VSimClientResponseHelper, and _type returns that helper's cached
 * struct TypeCode. value is null until the constructor or _read sets it.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimClientResponseHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VSimClientResponse value;

    public VSimClientResponseHolder()
    {
    }

    public VSimClientResponseHolder(VSimClientResponse initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponseHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponseHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponseHelper.type();
    }

}
