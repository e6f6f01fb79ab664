/*
 * Wraps an exInvalidLicenseKey as a CORBA Streamable, forwarding reads, writes and type queries to
 * exInvalidLicenseKeyHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exInvalidLicenseKeyHolder implements org.omg.CORBA.portable.Streamable {
    public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey value;

    public exInvalidLicenseKeyHolder() {
    }

    public exInvalidLicenseKeyHolder(final com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey initial) {
        value = initial;
    }

    /**
     * If the stream's next string is not this exception's id, MARSHAL propagates before value is
     * assigned, so the old value stays.
     */
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHelper.read(i);
    }

    /**
     * A null value still writes, since only the id is sent.
     */
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHelper.type();
    }
}
