/*
 * Maps an IDL enum to a class of six shared instances, LONGDEF through STRINGDEF, with codes 0 to
 * 5. Creating each constant stores it in values_ at its code, and from_int reads that table.
 * Decoding from a stream or deserializing therefore yields the same instance, and == comparison
 * holds.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public class AttrKind implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Declared ahead of the constants because static initializers run top to bottom and each
     * constructor call stores into this array; placed below them, it would still be null when the
     * constructors run.
     */
    private static AttrKind[] values_ = new AttrKind[6];

    public static final int _LONGDEF = 0;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.AttrKind LONGDEF = new AttrKind(_LONGDEF);
    public static final int _DOUBLEDEF = 1;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.AttrKind DOUBLEDEF = new AttrKind(_DOUBLEDEF);
    public static final int _TIMEDEF = 2;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.AttrKind TIMEDEF = new AttrKind(_TIMEDEF);
    public static final int _SIMDATEDEF = 3;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.AttrKind SIMDATEDEF = new AttrKind(_SIMDATEDEF);
    public static final int _SIMDATESPANDEF = 4;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.AttrKind SIMDATESPANDEF = new AttrKind(_SIMDATESPANDEF);
    public static final int _STRINGDEF = 5;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.AttrKind STRINGDEF = new AttrKind(_STRINGDEF);

    public int value() {
        return value_;
    }

    public static AttrKind from_int(int value) {
        // Example: from_int(1) gives DOUBLEDEF, while from_int(10) throws BAD_PARAM with minor
        // code 25.
        if (value < values_.length) return values_[value];
        else throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    protected AttrKind(int value) {
        values_[value] = this;
        value_ = value;
    }

    // Maps a deserialized instance back to the shared constant
    private Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }

    private int value_;
}
