/*
 * Streamable box for one exFileNameTooLong, letting it travel as an out or inout value. All three
 * Streamable methods delegate to exFileNameTooLongHelper, so _read throws MARSHAL on a wrong id.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

public final class exFileNameTooLongHolder implements org.omg.CORBA.portable.Streamable {
    public exFileNameTooLong value;

    public exFileNameTooLongHolder() {
    }

    public exFileNameTooLongHolder(exFileNameTooLong initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = exFileNameTooLongHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        exFileNameTooLongHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return exFileNameTooLongHelper.type();
    }
}
