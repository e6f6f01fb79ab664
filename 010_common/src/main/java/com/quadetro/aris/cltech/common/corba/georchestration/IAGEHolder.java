/*
 * Wraps one IAGE reference in a mutable Streamable so it can be passed as an out or inout
 * parameter, handing marshalling and the TypeCode to IAGEHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Helper class used for passing parameters by reference.
 */
public final class IAGEHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * This field is public and mutable, and _read overwrites it.
     */
    public IAGE value;
    public IAGEHolder() {}

    public IAGEHolder(IAGE value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream stream) {
        this.value = IAGEHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream) {
        IAGEHelper.write(stream, this.value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return IAGEHelper.type();
    }
}
