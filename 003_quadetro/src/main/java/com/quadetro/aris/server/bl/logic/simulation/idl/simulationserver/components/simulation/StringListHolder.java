/*
 * Mutable holder for passing a StringList as an out or inout CORBA argument, forwarding reads,
 * writes and its type code to StringListHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class StringListHolder implements org.omg.CORBA.portable.Streamable {

    public StringListHolder() {
    }

    public StringListHolder(final String[] _value) {
        value = _value;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = StringListHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        StringListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return StringListHelper.type();
    }

    public String[] value;
}
