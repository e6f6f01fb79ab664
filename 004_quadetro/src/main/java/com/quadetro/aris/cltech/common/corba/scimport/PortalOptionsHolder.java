/*
 * Wraps one portal options struct in a mutable Streamable for out and inout arguments, handing
 * reading, writing and the TypeCode to the options helper.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class PortalOptionsHolder implements org.omg.CORBA.portable.Streamable {
    public PortalOptions value;

    public PortalOptionsHolder() {
    }

    public PortalOptionsHolder(PortalOptions initial) {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = PortalOptionsHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        PortalOptionsHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PortalOptionsHelper.type();
    }

}
