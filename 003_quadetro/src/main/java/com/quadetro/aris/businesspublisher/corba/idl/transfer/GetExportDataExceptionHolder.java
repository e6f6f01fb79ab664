/*
 * Wraps one GetExportDataException in a Streamable so that it can be read from or written to a
 * CORBA stream; every call goes through GetExportDataExceptionHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class GetExportDataExceptionHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until it is set by the constructor or by _read; _write passes it on unchanged and never
     * reads it, since the helper writes only the id.
     */
    public GetExportDataException value;

    public GetExportDataExceptionHolder() {
    }

    public GetExportDataExceptionHolder(GetExportDataException val) {
        value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = GetExportDataExceptionHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        GetExportDataExceptionHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return GetExportDataExceptionHelper.type();
    }
}
