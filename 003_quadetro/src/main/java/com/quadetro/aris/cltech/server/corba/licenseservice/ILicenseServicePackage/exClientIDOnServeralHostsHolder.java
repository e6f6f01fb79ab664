/*
 * Streamable holder keeping one exClientIDOnServeralHosts in value for out and inout use; _read,
 * _write and _type delegate to exClientIDOnServeralHostsHelper, and _read replaces value with a
 * newly read instance.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class exClientIDOnServeralHostsHolder implements Streamable
{
	public exClientIDOnServeralHosts value;
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = exClientIDOnServeralHostsHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		exClientIDOnServeralHostsHelper.write(out, value);
	}
	public TypeCode _type() {
		return exClientIDOnServeralHostsHelper.type();
	}
	public exClientIDOnServeralHostsHolder() {}
	public exClientIDOnServeralHostsHolder(exClientIDOnServeralHosts _value) {
		value = _value;
	}
}
