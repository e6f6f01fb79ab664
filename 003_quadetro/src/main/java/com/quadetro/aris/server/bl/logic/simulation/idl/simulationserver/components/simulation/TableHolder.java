/*
 * Mutable holder for passing a table of StatValue rows as an out or inout CORBA argument,
 * forwarding to TableHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class TableHolder implements org.omg.CORBA.portable.Streamable {

    public TableHolder() {
    }

    public TableHolder(final StatValue[][] _value) {
        value = _value;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = TableHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        TableHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return TableHelper.type();
    }

    public StatValue[][] value;
}
