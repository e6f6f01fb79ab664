package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Class <code>PropertyHolder</code> declares a public instance member
 * of IDL type <code>Property</code> and provides operators allowing
 * this to be used as an Out or InOut parameter.
 */
final public class PropertyHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Stays null until it is set or _read() fills it.
     */
    public Property value;

    public PropertyHolder() {
    }

    public PropertyHolder(Property v) {
        this.value = v;
    }

    /**
     * Replaces value with a newly read Property.
     */
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = PropertyHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        // value must be set before marshalling, because PropertyHelper.write dereferences it.
        PropertyHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PropertyHelper.type();
    }

}
