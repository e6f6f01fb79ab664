/*
 * Wraps a VCopyReturnCode in a mutable value field so it can be passed as a CORBA Streamable, with
 * reading, writing and the TypeCode all delegated to VCopyReturnCodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public final class VCopyReturnCodeHolder implements org.omg.CORBA.portable.Streamable {
    public VCopyReturnCode value;

    public VCopyReturnCodeHolder() {
    }

    public VCopyReturnCodeHolder(VCopyReturnCode value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VCopyReturnCodeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VCopyReturnCodeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VCopyReturnCodeHelper.type();
    }
}
