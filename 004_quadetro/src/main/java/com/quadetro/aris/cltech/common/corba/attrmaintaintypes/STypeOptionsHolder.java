/*
 * Wraps one STypeOptions in a mutable holder so it can be streamed as a CORBA parameter, with
 * reading, writing and the type code all going through STypeOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for STypeOptions.
 */
public final class STypeOptionsHolder implements Streamable {

	/** Struct */
	public STypeOptions value;

	/** Constructor */
	public STypeOptionsHolder() {
		/* noop */
	}

	public STypeOptionsHolder(final STypeOptions value) {
		this.value = value;
	}

	public void _read(final InputStream in) {
		value = STypeOptionsHelper.read(in);
	}

	/**
	 * value must be set first, since the helper reads its fields directly.
	 */
	public void _write(final OutputStream out) {
		STypeOptionsHelper.write(out, value);
	}

	public TypeCode _type() {
		return STypeOptionsHelper.type();
	}
}
