/*
 * Wraps a VFormatterArgument array in a mutable Streamable, which CORBA out and inout parameters
 * use to pass a sequence back. _read replaces value with a freshly decoded array, and _write
 * encodes the current one; both go through VFormatterArgumentsHelper, whose alias TypeCode _type
 * returns.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VFormatterArgumentsHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VFormatterArgument[] value;

    public VFormatterArgumentsHolder()
    {
    }

    public VFormatterArgumentsHolder(VFormatterArgument[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentsHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentsHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentsHelper.type();
    }

}
