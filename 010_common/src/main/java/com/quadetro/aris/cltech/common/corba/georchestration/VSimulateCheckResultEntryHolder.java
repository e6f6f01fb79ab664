package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Class VSimulateCheckResultEntryHolder.
 */
public final class VSimulateCheckResultEntryHolder implements Streamable {

	/** The value. */
	public VSimulateCheckResultEntry value;

	/**
	 * Instantiates a new v simulate check result entry holder.
	 */
	public VSimulateCheckResultEntryHolder() {
	}

	/**
	 * Instantiates a new v simulate check result entry holder.
	 * 
	 * @param initialValue
	 *            VSimulateCheckResultEntry
	 */
	public VSimulateCheckResultEntryHolder(VSimulateCheckResultEntry initialValue) {
		this.value = initialValue;
	}

	/**
	 * Read.
	 * 
	 * @param input
	 *            InputStream
	 */
	@Override
	public void _read(final InputStream input) {
		// The field is replaced by a newly decoded entry.
		this.value = VSimulateCheckResultEntryHelper.read(input);
	}

	/**
	 * Write.
	 * 
	 * @param output
	 *            OutputStream
	 */
	@Override
	public void _write(final OutputStream output) {
		// value must be non-null, because the helper reads each of its fields.
		VSimulateCheckResultEntryHelper.write(output, value);
	}

	/**
	 * Type.
	 * 
	 * @return TypeCode TypeCode
	 */
	@Override
	public TypeCode _type() {
		// The helper's cached struct type code is returned.
		return VSimulateCheckResultEntryHelper.type();
	}
}
