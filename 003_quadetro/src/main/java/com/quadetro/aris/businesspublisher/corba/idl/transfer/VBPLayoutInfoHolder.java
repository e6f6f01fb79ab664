/*
 * Mutable Streamable box for a VBPLayoutInfo, the CORBA holder form for out and inout parameters;
 * _read, _write and _type all defer to VBPLayoutInfoHelper, which defines the encoding.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VBPLayoutInfoHolder implements Streamable {
    public VBPLayoutInfo value;

    public VBPLayoutInfoHolder() {
    }

    public VBPLayoutInfoHolder(VBPLayoutInfo value) {
        this.value = value;
    }

    /**
     * Discards any previous value.
     */
    public void _read(InputStream in) {
        this.value = VBPLayoutInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
        VBPLayoutInfoHelper.write(out, this.value);
    }

    public TypeCode _type() {
        return VBPLayoutInfoHelper.type();
    }
}
