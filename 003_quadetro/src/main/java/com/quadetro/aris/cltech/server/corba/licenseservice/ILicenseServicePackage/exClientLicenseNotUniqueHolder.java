/*
 * Streamable holder keeping one exClientLicenseNotUnique in value for out and inout use. _read,
 * _write and _type delegate to exClientLicenseNotUniqueHelper, so the wire form is the repository
 * ID followed by the key, and _read replaces value with a newly read instance.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class exClientLicenseNotUniqueHolder implements Streamable
{
    public exClientLicenseNotUnique value;
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = exClientLicenseNotUniqueHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        exClientLicenseNotUniqueHelper.write(out, value);
    }
    public TypeCode _type() {
        return exClientLicenseNotUniqueHelper.type();
    }
    public exClientLicenseNotUniqueHolder() {}
    public exClientLicenseNotUniqueHolder(exClientLicenseNotUnique _value) {
        value = _value;
    }
}
