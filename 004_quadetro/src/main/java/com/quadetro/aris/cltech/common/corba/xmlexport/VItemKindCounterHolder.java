/*
 * Streamable holder for one VItemKindCounter, used for CORBA out and inout parameters; it defers
 * marshalling and the type code to VItemKindCounterHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VItemKindCounterHolder implements Streamable {
    public VItemKindCounter value;

    public VItemKindCounterHolder() {
    }

    public VItemKindCounterHolder(VItemKindCounter initialValue) {
        value = initialValue;
    }

    /**
     * Reading replaces the held value with a newly built struct rather than filling the existing
     * one.
     */
    public void _read(InputStream istream) {
        value = VItemKindCounterHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        VItemKindCounterHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return VItemKindCounterHelper.type();
    }
}
