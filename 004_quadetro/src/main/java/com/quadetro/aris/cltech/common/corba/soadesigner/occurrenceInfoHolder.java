/*
 * Wraps one occurrenceInfo as a Streamable so it can pass as an out or inout argument; _read,
 * _write and _type all hand off to occurrenceInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class occurrenceInfoHolder implements Streamable {

    public occurrenceInfo value;

    public occurrenceInfoHolder() {
    }

    public occurrenceInfoHolder(occurrenceInfo value) {
        this.value = value;
    }

    /**
     * Discards the current value and replaces it with a freshly built instance read from the
     * stream.
     */
    public void _read(InputStream in) {
        value = occurrenceInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
        occurrenceInfoHelper.write(out, value);
    }

    public TypeCode _type() {
        return occurrenceInfoHelper.type();
    }
}
