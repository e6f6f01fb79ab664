/*
 * Wraps a VSimCumulStatData array as a Streamable for CORBA out and inout parameters. _read
 * replaces value with a decoded array, _write encodes the current one, and _type returns the alias
 * TypeCode; all three delegate to VSimCumulStatDatasHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimCumulStatDatasHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VSimCumulStatData[] value;

    public VSimCumulStatDatasHolder()
    {
    }

    public VSimCumulStatDatasHolder(VSimCumulStatData[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDatasHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDatasHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDatasHelper.type();
    }

}
