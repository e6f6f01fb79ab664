/*
 * Wraps one VConfInfo in a mutable holder so the CORBA runtime can stream it through the
 * Streamable callbacks, each of which delegates reading, writing and type lookup to
 * VConfInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfInfoHolder implements org.omg.CORBA.portable.Streamable {
    public VConfInfo value;

    public VConfInfoHolder() {
    }

    public VConfInfoHolder(VConfInfo initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = VConfInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        VConfInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VConfInfoHelper.type();
    }
}
