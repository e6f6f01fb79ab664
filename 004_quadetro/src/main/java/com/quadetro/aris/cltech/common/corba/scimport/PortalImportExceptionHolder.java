/*
 * Wraps one import exception in a mutable Streamable so it can serve as an out or inout argument,
 * handing reading, writing and the TypeCode to the helper.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class PortalImportExceptionHolder implements org.omg.CORBA.portable.Streamable {
    public PortalImportException value;

    public PortalImportExceptionHolder() {
    }

    public PortalImportExceptionHolder(PortalImportException initial) {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Reading replaces the held value with a newly built exception.
        value = PortalImportExceptionHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        PortalImportExceptionHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PortalImportExceptionHelper.type();
    }

}
