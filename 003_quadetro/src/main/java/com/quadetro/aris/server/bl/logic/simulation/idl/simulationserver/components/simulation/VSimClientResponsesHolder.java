/*
 * Wraps a VSimClientResponse array as a Streamable so a CORBA operation can return a sequence
 * through an out or inout parameter. _read and _write hand the stream to
 * VSimClientResponsesHelper, and _type returns that helper's alias TypeCode. value is null until
 * it is assigned.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimClientResponsesHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VSimClientResponse[] value;

    public VSimClientResponsesHolder()
    {
    }

    public VSimClientResponsesHolder(VSimClientResponse[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponsesHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponsesHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponsesHelper.type();
    }

}
