/*
 * Out/inout parameter wrapper for one VSwcVersionInfo, with _read, _write and _type all delegating
 * to VSwcVersionInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSwcVersionInfoHolder implements Streamable {

    /**
     * Null after the no-argument constructor until set or read.
     */
    public VSwcVersionInfo value;

    public VSwcVersionInfoHolder() {
    }

    public VSwcVersionInfoHolder(VSwcVersionInfo initial) {
        value = initial;
    }

    public void _read(InputStream istream) {
        // Replaces value with a fresh struct decoded from the stream.
        value = VSwcVersionInfoHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        VSwcVersionInfoHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return VSwcVersionInfoHelper.type();
    }
}
