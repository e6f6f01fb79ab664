/*
 * Streamable holder for an AttrKind out or inout argument; reading, writing and the type code are
 * all delegated to the helper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : AttrKind
 *
 */
public final class AttrKindHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Set by _read; the no-argument constructor leaves it null until it is assigned.
     */
    public AttrKind value;

    public AttrKindHolder() {
    }

    public AttrKindHolder(AttrKind opt) {
        value = opt;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = AttrKindHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        AttrKindHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AttrKindHelper.type();
    }
}
