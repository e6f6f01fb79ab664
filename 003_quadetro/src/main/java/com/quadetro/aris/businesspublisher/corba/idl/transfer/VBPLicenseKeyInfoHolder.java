/*
 * Mutable Streamable box for a VBPLicenseKeyInfo, the CORBA holder form for out and inout
 * parameters; _read stores a newly read struct in value, _write streams the current one, and _type
 * returns the helper's TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VBPLicenseKeyInfoHolder implements Streamable {
    public VBPLicenseKeyInfo value;

    public VBPLicenseKeyInfoHolder() {
    }

    public VBPLicenseKeyInfoHolder(VBPLicenseKeyInfo value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        this.value = VBPLicenseKeyInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
        VBPLicenseKeyInfoHelper.write(out, this.value);
    }

    public TypeCode _type() {
        return VBPLicenseKeyInfoHelper.type();
    }
}
