/*
 * Carries a VSession array through a CORBA call as an out or inout argument. _read and _write use
 * VSessionListHelper, which encodes an unsigned long count followed by that many VSession structs.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Holder class for : VSessionList
 * 
 *          <P>
 *          <Strong>VSessionList</Strong>
 *          <P>
 * 
 *          typedef sequence<VSession> VSessionList;
 */
public final class VSessionListHolder implements org.omg.CORBA.portable.Streamable {
	public com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] value;

	public VSessionListHolder() {
	}

	public VSessionListHolder(final com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] value) {
		this.value = value;
	}

	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper.read(i);
	}

	/**
	 * value must be non-null here, because the helper takes its length before writing; an empty
	 * array writes just a zero count.
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper.type();
	}
}
