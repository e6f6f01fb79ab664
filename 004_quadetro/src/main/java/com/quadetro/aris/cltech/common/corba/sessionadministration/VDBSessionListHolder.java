/*
 * Wraps a VDBSession array so a CORBA call can pass it as an out or inout argument. The ORB fills
 * or sends value through _read and _write, which both hand off to VDBSessionListHelper, and _type
 * reports that helper's type code.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Holder class for : VDBSessionList
 * 
 *          <P>
 *          <Strong>VDBSessionList</Strong>
 *          <P>
 * 
 *          typedef sequence<VDBSession> VDBSessionList;
 */
public final class VDBSessionListHolder implements org.omg.CORBA.portable.Streamable {
	public com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSession[] value;

	public VDBSessionListHolder() {
	}

	public VDBSessionListHolder(final com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSession[] value) {
		this.value = value;
	}

	/**
	 * Overwrites value with whatever the helper reads, so any array held before is dropped.
	 */
	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionListHelper.read(i);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionListHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionListHelper.type();
	}
}
