/*
 * Wraps one ILicenseService reference in a mutable holder so it can be passed as a CORBA out or
 * inout argument. Reading, writing and the type code all go through ILicenseServiceHelper, so
 * value is the only state this class keeps.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public final class ILicenseServiceHolder implements org.omg.CORBA.portable.Streamable {
	public com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService value;

	public ILicenseServiceHolder() {
	}

	public ILicenseServiceHolder(ILicenseService initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServiceHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServiceHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServiceHelper.type();
	}

}
