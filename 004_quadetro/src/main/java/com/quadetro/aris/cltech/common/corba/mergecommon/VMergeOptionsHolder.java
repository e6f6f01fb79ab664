/*
 * Wraps a VMergeOptions in a mutable Streamable holder for CORBA out and inout parameters,
 * delegating reading, writing and the type lookup to VMergeOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMergeOptionsHolder implements Streamable {
	public VMergeOptions value;

	public VMergeOptionsHolder() {
	}

	public VMergeOptionsHolder(VMergeOptions initialValue) {
		this.value = initialValue;
	}

	public void _read(InputStream istream) {
		// Replaces the held value with a newly decoded object rather than filling in the old one.
		this.value = VMergeOptionsHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		VMergeOptionsHelper.write(ostream, this.value);
	}

	public TypeCode _type() {
		return VMergeOptionsHelper.type();
	}
}
