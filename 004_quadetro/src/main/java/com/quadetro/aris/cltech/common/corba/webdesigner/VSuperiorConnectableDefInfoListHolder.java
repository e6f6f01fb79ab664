/*
 * Streamable carrier for a VSuperiorConnectableDefInfo array in out and inout parameters: _read
 * replaces the public value field from a stream and _write sends it, and both take the sequence
 * encoding and TypeCode from VSuperiorConnectableDefInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

public final class VSuperiorConnectableDefInfoListHolder implements
		org.omg.CORBA.portable.Streamable {
	public VSuperiorConnectableDefInfo value[];

	public VSuperiorConnectableDefInfoListHolder() {
	}

	public VSuperiorConnectableDefInfoListHolder(
			VSuperiorConnectableDefInfo value[]) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VSuperiorConnectableDefInfoListHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		VSuperiorConnectableDefInfoListHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return VSuperiorConnectableDefInfoListHelper.type();
	}
}
