/*
 * Wraps an occurrenceInfo array as a Streamable so it can pass as an out or inout argument,
 * handing reading, writing and its type code to occInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class occInfoListHolder implements Streamable {

    public occurrenceInfo[] value;

    public occInfoListHolder() {
    }

    public occInfoListHolder(occurrenceInfo[] value) {
        this.value = value;
    }

    /**
     * Replaces the current array with a newly read one.
     */
    public void _read(InputStream in) {
        value = occInfoListHelper.read(in);
    }

    public void _write(OutputStream out) {
        occInfoListHelper.write(out, value);
    }

    public TypeCode _type() {
        return occInfoListHelper.type();
    }
}
