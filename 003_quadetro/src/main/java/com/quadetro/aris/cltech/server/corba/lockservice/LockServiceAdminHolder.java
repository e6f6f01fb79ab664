/*
 * Streamable box for a LockServiceAdmin reference; _read, _write and _type all delegate to
 * LockServiceAdminHelper, so the wire format and type code are defined there.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
* Holder for the CORBA interface {@code LockServiceAdmin}.
*/
public final class LockServiceAdminHolder implements org.omg.CORBA.portable.Streamable {
	public LockServiceAdmin value;
	public LockServiceAdminHolder() {}
	public LockServiceAdminHolder(LockServiceAdmin value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = LockServiceAdminHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		LockServiceAdminHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return LockServiceAdminHelper.type();
	}
}
