/*
 * Carries an ISimulationServer reference for out and inout parameters; _read, _write and _type all
 * go through ISimulationServerHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

final public class ISimulationServerHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the default constructor, and also after _read of a null reference.
     */
    public ISimulationServer value;

    public ISimulationServerHolder ()
    {
    }

    public ISimulationServerHolder (ISimulationServer initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = ISimulationServerHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        ISimulationServerHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ISimulationServerHelper.type ();
    }

}
