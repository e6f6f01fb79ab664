/*
 * Wraps a single Font in a Streamable so it can be passed as a CORBA out or inout parameter.
 * _read, _write and _type all delegate to FontHelper, and value may be replaced by _read.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class FontHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Font value;

    public FontHolder() {
    }

    public FontHolder(Font val) {
        value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = FontHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        FontHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return FontHelper.type();
    }
}
