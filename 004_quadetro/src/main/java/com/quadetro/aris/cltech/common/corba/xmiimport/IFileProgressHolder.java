package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for interface IFileProgress.
 */
public final class IFileProgressHolder implements Streamable {

	/**
	 * The held IFileProgress reference.
	 */
	public IFileProgress value;

	/**
	 * Default constructor.
	 */
	public IFileProgressHolder() {
	}

	/**
	 * Constructor with a given value.
	 * 
	 * @param v
	 *          The value for the holder.
	 */
	public IFileProgressHolder(IFileProgress v) {
		value = v;
	}

	/**
	 * Read the object from the given input stream.
	 * 
	 * @param istream
	 *          The input stream to read from.
	 */
	public void _read(InputStream istream) {
		// Reading replaces the held reference. A nil reference in the stream leaves value null.
		value = IFileProgressHelper.read(istream);
	}

	/**
	 * Write the object into the given output stream.
	 * 
	 * @param ostream
	 *          The output stream to write to.
	 */
	public void _write(OutputStream ostream) {
		// The held reference is marshalled as is, including null.
		IFileProgressHelper.write(ostream, value);
	}

	/**
	 * @return The Type Code for the IDL Type.
	 */
	public TypeCode _type() {
		// The type code is shared with IFileProgressHelper, so both always report the same one.
		return IFileProgressHelper.type();
	}

}
