/*
 * Streamable box for passing an ArgAttrKind as an out or inout argument. _read replaces value with
 * the constant decoded by the helper, _write sends the code of value, and _type reports the
 * helper's enum type code.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : ArgAttrKind
 *
 */
public final class ArgAttrKindHolder implements org.omg.CORBA.portable.Streamable {
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind value;

    public ArgAttrKindHolder() {
    }

    public ArgAttrKindHolder(ArgAttrKind opt) {
        value = opt;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = ArgAttrKindHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        ArgAttrKindHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ArgAttrKindHelper.type();
    }
}
