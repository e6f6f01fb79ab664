/*
 * Wraps a StatValue array in a mutable holder so it can be passed as a CORBA out or inout
 * argument; reading, writing and the type code are all handed to RowItemHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class RowItemHolder
        implements org.omg.CORBA.portable.Streamable {

    public RowItemHolder() {
    }

    public RowItemHolder(final StatValue[] _value) {
        value = _value;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = RowItemHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        RowItemHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return RowItemHelper.type();
    }

    public StatValue[] value;
}
