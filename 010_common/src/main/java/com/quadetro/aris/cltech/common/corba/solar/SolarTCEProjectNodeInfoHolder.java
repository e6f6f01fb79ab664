package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for :  SolarTCEProjectNodeInfo
 */
public final class SolarTCEProjectNodeInfoHolder implements Streamable {

	/** The data */
	public SolarTCEProjectNodeInfo value;

	/** Default constructor */
	public SolarTCEProjectNodeInfoHolder() {
	}

	/** Constructor with value initialization */
	public SolarTCEProjectNodeInfoHolder(SolarTCEProjectNodeInfo initial) {
		// Stores the given struct reference, not a copy.
		value = initial;
	}

	/* Read the data from the stream */
	public void _read(InputStream in) {
		// Replaces value with a newly decoded struct.
		value = SolarTCEProjectNodeInfoHelper.read(in);
	}

	/* Write the data to the stream */
	public void _write(OutputStream out) {
		// value must be set before writing, because the helper reads its members.
		SolarTCEProjectNodeInfoHelper.write(out, value);
	}

	/* Get the typecode */
	public TypeCode _type() {
		// Same typecode instance the helper caches.
		return SolarTCEProjectNodeInfoHelper.type();
	}
}
