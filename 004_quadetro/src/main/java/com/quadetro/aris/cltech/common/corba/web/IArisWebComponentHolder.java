/*
 * Streamable holder that carries an IArisWebComponent reference through out and inout parameters.
 * _read, _write and _type delegate to IArisWebComponentHelper, so the holder and a plain parameter
 * are marshalled the same way.
 */
package com.quadetro.aris.cltech.common.corba.web;

/**
 * Interface definition: IArisWebComponent.
 */

public final class IArisWebComponentHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Replaced by _read, and written as it stands by _write, which may be null.
     */
    public IArisWebComponent value;

    public IArisWebComponentHolder() {
        this(null);
    }

    public IArisWebComponentHolder(IArisWebComponent initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = IArisWebComponentHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        IArisWebComponentHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IArisWebComponentHelper.type();
    }

}
