package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * The IDL:webdesigner/VArisInfo:1.0 static holder class.
 *
 */
public final class VArisInfoHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Public member variable to hold value instances.
     */
    public com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo value;

    /**
     * Default constructor.
     */
    public VArisInfoHolder() {
    }

    /**
     * Constructor to initialize this holder with a value instance.
     */
    public VArisInfoHolder(com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo value) {
        // Stores the reference given, which may be null.
        this.value = value;
    }

    /**
     * Reads from the given CORBA stream the contents to the member variable.
     */
    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Goes through the helper, so a stream that is not CORBA 2.3 raises BAD_PARAM.
        value = com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfoHelper.read(i);
    }

    /**
     * Writes the contents of the member variable to the given CORBA stream.
     */
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        // Writes value as it is; a null value is marshalled as a null value type.
        com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfoHelper.write(o, value);
    }

    /**
     * Returns the type of the member variable.
     */
    public org.omg.CORBA.TypeCode _type() {
        return (com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfoHelper.type());
    }

}
