/*
 * Mutable container for one VConfNameStruct so it can travel as a CORBA Streamable, for example as
 * an out parameter; _read, _write and _type all delegate to VConfNameStructHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfNameStructHolder implements org.omg.CORBA.portable.Streamable {
    public VConfNameStruct value;

    public VConfNameStructHolder() {
    }

    public VConfNameStructHolder(
        VConfNameStruct initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = VConfNameStructHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        VConfNameStructHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VConfNameStructHelper.type();
    }
}
