/*
 * Carries an IConfigError reference as an out or inout parameter slot for CORBA calls, passing
 * streaming and the TypeCode on to IConfigErrorHelper.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public final class IConfigErrorHolder implements
		org.omg.CORBA.portable.Streamable {

	public IConfigError value;

	public IConfigErrorHolder() {
	}

	public IConfigErrorHolder(IConfigError initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IConfigErrorHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IConfigErrorHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IConfigErrorHelper.type();
	}

}
