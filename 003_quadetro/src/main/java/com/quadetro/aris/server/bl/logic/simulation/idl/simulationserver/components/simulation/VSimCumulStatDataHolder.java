/*
 * Holds one VSimCumulStatData in a mutable Streamable for CORBA out and inout parameters. Reading,
 * writing and the reported TypeCode all come from VSimCumulStatDataHelper. value starts null
 * unless the constructor is given one.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimCumulStatDataHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VSimCumulStatData value;

    public VSimCumulStatDataHolder()
    {
    }

    public VSimCumulStatDataHolder(VSimCumulStatData initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDataHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDataHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDataHelper.type();
    }

}
