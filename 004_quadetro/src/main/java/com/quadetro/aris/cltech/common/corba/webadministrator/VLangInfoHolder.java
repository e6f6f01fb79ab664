/*
 * Streamable wrapper that lets a VLangInfo travel as an out or inout parameter; reading, writing
 * and the TypeCode all delegate to VLangInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VLangInfoHolder implements Streamable {
    public VLangInfo value;

    public VLangInfoHolder() {
    }

    public VLangInfoHolder(VLangInfo value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        // Replaces any previous value with the one read from the stream.
        value = VLangInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
        VLangInfoHelper.write(out, value);
    }

    public TypeCode _type() {
        return VLangInfoHelper.type();
    }

}
