/*
 * Maps an IDL enum to a class with six shared instances, each pairing a constant with its integer
 * code 0 to 5. The constructor records each instance in values_ by its code, and from_int looks
 * codes up there. The helper can therefore turn a wire integer back into the one shared constant,
 * and callers may compare with ==.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public class ArgAttrKind implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Must be declared before the constants, because static fields initialize in textual order and
     * the constructor writes into this array.
     */
    private static ArgAttrKind[] values_ = new ArgAttrKind[6];

    public static final int _ARGLONGDEF = 0;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind ARGLONGDEF = new ArgAttrKind(_ARGLONGDEF);
    public static final int _ARGDOUBLEDEF = 1;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind ARGDOUBLEDEF = new ArgAttrKind(_ARGDOUBLEDEF);
    public static final int _ARGTIMEDEF = 2;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind ARGTIMEDEF = new ArgAttrKind(_ARGTIMEDEF);
    public static final int _ARGSIMDATEDEF = 3;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind ARGSIMDATEDEF = new ArgAttrKind(_ARGSIMDATEDEF);
    public static final int _ARGSIMDATESPANDEF = 4;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind ARGSIMDATESPANDEF = new ArgAttrKind(_ARGSIMDATESPANDEF);
    public static final int _ARGSTRINGDEF = 5;
    public static final com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ArgAttrKind ARGSTRINGDEF = new ArgAttrKind(_ARGSTRINGDEF);

    public int value() {
        return value_;
    }

    /**
     * Example: from_int(4) returns ARGSIMDATESPANDEF, while from_int(6) fails the length check and
     * throws BAD_PARAM with minor code 25 and completion status NO.
     */
    public static ArgAttrKind from_int(int value) {
        if (value < values_.length) return values_[value];
        else throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    protected ArgAttrKind(int value) {
        values_[value] = this;
        value_ = value;
    }

    // Maps a deserialized instance back to the shared constant
    private Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }

    private int value_;
}
