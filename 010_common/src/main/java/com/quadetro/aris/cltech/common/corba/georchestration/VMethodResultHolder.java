package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Class VMethodResultHolder.
 */
public final class VMethodResultHolder implements Streamable {

	/** The value. */
	public VMethodResult value;

	/**
	 * Instantiates a new vMethod result holder.
	 */
	public VMethodResultHolder() {
	}

	/**
	 * Instantiates a new vMethod result holder.
	 * 
	 * @param initialValue
	 *            VMethodResult
	 */
	public VMethodResultHolder(VMethodResult initialValue) {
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
		// The field is replaced by a newly decoded instance; the previous object is not filled in.
		this.value = VMethodResultHelper.read(input);
	}

	/**
	 * Write.
	 * 
	 * @param output
	 *            OutputStream
	 */
	@Override
	public void _write(final OutputStream output) {
		// value must be non-null, because the helper reads its fields directly.
		VMethodResultHelper.write(output, value);
	}

	/**
	 * Type.
	 * 
	 * @return TypeCode TypeCode
	 */
	@Override
	public TypeCode _type() {
		// The helper's cached type code is returned.
		return VMethodResultHelper.type();
	}
}
