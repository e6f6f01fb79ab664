/*
 * Wraps one AttrOccInfo in a Streamable for out and inout parameters. Reading, writing and the
 * TypeCode all defer to AttrOccInfoHelper, and value must be set before _write.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttrOccInfoHolder implements org.omg.CORBA.portable.Streamable
{
    
    public AttrOccInfo value;

    public AttrOccInfoHolder() {
    }
    public AttrOccInfoHolder(AttrOccInfo initialValue) {
        value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = AttrOccInfoHelper.read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        AttrOccInfoHelper.write(ostream, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return AttrOccInfoHelper.type();
    }
}
