/*
 * Carries a VResultMessage array as a CORBA out or inout parameter, reading and writing it as the
 * VResultMessageList sequence.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VResultMessageListHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until assigned; _write needs a non-null array because the helper reads its length.
	 */
	public VResultMessage value[] = null;

	public VResultMessageListHolder() {
	}

	public VResultMessageListHolder(VResultMessage[] initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VResultMessageListHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		VResultMessageListHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VResultMessageListHelper.type();
	}

}
