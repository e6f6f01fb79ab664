/*
 * Holder for byteArray in/out parameters that delegates streaming and its TypeCode to
 * byteArrayHelper.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.TypeCode;

public final class byteArrayHolder implements org.omg.CORBA.portable.Streamable {

    public byteArrayHolder() {

    }

    public byteArrayHolder(final byte[] initialValue) {
        this.value = initialValue;
    }

    public void _read(final org.omg.CORBA.portable.InputStream i) {
        this.value = byteArrayHelper.read(i);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        byteArrayHelper.write(o, this.value);
    }

    public TypeCode _type() {
        return byteArrayHelper.type();
    }

    /**
     * Null after the no-argument constructor; writing requires it to be set first, since the
     * helper reads its length.
     */
    public byte[] value;
}
