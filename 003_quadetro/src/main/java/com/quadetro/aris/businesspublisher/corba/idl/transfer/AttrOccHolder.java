/*
 * Holds one AttrOcc as a Streamable for out and inout arguments. Each call is passed to
 * AttrOccHelper, and _read replaces value.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttrOccHolder implements org.omg.CORBA.portable.Streamable
{
    
    public AttrOcc value;

    public AttrOccHolder() {
    }
    public AttrOccHolder(AttrOcc initialValue) {
        value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = AttrOccHelper.read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        AttrOccHelper.write(ostream, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return AttrOccHelper.type();
    }
}
