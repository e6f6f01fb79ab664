/*
 * Carries a String array as a CORBA out or inout parameter, streamed as the VStringArray sequence
 * by VStringArrayHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VStringArrayHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until assigned by a constructor, by _read or directly.
	 */
	public String value[] = null;

	public VStringArrayHolder() {
	}

	public VStringArrayHolder(String[] initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VStringArrayHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		VStringArrayHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VStringArrayHelper.type();
	}

}
