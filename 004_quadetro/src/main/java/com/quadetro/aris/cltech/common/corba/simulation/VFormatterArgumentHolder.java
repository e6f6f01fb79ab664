/*
 * Wraps a VFormatterArgument so it can be passed as an out or inout argument, delegating streaming
 * and its TypeCode to VFormatterArgumentHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFormatterArgumentHolder  implements Streamable {
	public VFormatterArgument value;
	public VFormatterArgumentHolder() {}
	public VFormatterArgumentHolder(VFormatterArgument initialValue) {
		value = initialValue;
	}
	public void _read(InputStream input) {
		// Replaces any previous value with a newly decoded union.
		value = VFormatterArgumentHelper.read(input);
	}

	public void _write(OutputStream output) {
		// value must be set and initialized, because the helper reads its discriminator first.
		VFormatterArgumentHelper.write(output, value);
	}

	public TypeCode _type() {
		return VFormatterArgumentHelper.type();
	}
}
