/*
 * Wraps one assignment struct as a CORBA Streamable for out and inout arguments, delegating its
 * stream reads, writes and TypeCode to VConfAssignmentHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VConfAssignment
 * 
 */
public final class VConfAssignmentHolder implements Streamable {
	public VConfAssignment value = null;

	public VConfAssignmentHolder() {
	}

	public VConfAssignmentHolder(VConfAssignment initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly read struct instead of filling the old one.
		value = VConfAssignmentHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VConfAssignmentHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VConfAssignmentHelper.type();
	}
}
