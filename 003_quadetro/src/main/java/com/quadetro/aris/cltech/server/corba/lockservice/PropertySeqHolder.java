package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Class <code>PropertySeqHolder</code> declares a public instance member
 * of IDL type <code>PropertySeq</code> and provides operators allowing
 * this to be used as an Out or InOut parameter.
 */
final public class PropertySeqHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Stays null until it is set or _read() fills it.
     */
    public Property[] value;

    public PropertySeqHolder() {
    }

    public PropertySeqHolder(Property[] v) {
        this.value = v;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Replaces value with a new array sized by the length prefix in the stream.
        value = PropertySeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        // value must be set before marshalling, because PropertySeqHelper.write reads its length.
        PropertySeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PropertySeqHelper.type();
    }

}
