/*
 * Streamable holder that lets a MethodOption travel as an out or inout parameter, forwarding
 * reading, writing and type lookup to MethodOptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MethodOptionHolder implements Streamable {
    public MethodOption value;

    public MethodOptionHolder() {
    }

    public MethodOptionHolder(MethodOption initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        // Replaces value with a newly read struct.
        value = MethodOptionHelper.read(in);
    }

    public void _write(OutputStream out) {
        // value must be non-null, because the helper reads its fields directly.
        MethodOptionHelper.write(out, value);
    }

    public TypeCode _type() {
        return MethodOptionHelper.type();
    }
}
