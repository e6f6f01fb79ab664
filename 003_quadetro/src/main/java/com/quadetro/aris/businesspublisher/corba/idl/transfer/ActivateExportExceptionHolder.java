/*
 * Holds one ActivateExportException as a Streamable, passing reading, writing and its TypeCode on
 * to ActivateExportExceptionHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ActivateExportExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    
    public ActivateExportException value;

    public ActivateExportExceptionHolder() {
    }
    public ActivateExportExceptionHolder(ActivateExportException initialValue) {
        value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a freshly read exception; MARSHAL from the helper propagates if the
        // stream starts with another id.
        value = ActivateExportExceptionHelper.read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        ActivateExportExceptionHelper.write(ostream, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return ActivateExportExceptionHelper.type();
    }
}
