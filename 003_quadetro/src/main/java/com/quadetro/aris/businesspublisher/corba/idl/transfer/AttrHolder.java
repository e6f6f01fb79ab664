/*
 * Wraps one Attr as a Streamable for out and inout parameters. _read replaces value with a newly
 * decoded Attr, while _write and _type defer to AttrHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttrHolder implements org.omg.CORBA.portable.Streamable
{
    
    public Attr value;

    public AttrHolder() {
    }
    public AttrHolder(Attr initialValue) {
        value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = AttrHelper.read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        AttrHelper.write(ostream, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return AttrHelper.type();
    }
}
