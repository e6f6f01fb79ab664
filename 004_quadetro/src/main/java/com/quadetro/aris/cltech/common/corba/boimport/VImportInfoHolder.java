/*
 * Wraps a VImportInfo in a mutable holder so it can serve as a CORBA out or inout parameter, with
 * streaming and the type code delegated to VImportInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VImportInfoHolder implements org.omg.CORBA.portable.Streamable {
    public VImportInfo value;

    public VImportInfoHolder() {
    }

    public VImportInfoHolder(final VImportInfo $value) {
        value = $value;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = VImportInfoHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        VImportInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VImportInfoHelper.type();
    }
}
