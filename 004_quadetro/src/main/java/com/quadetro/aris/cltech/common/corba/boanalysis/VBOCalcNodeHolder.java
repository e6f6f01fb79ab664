package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A holder-class for a <code>VBOCalcNode</code> that offers operations to
 * read and write instances.
 */
public final class VBOCalcNodeHolder implements Streamable {

	/**
	 * The <code>VBOCalcNode</code> object encapsulated by this holder-class.
	 */
	public VBOCalcNode value;

	/**
	 * Creates a new holder-class that is initially not associated with a
	 * <code>VBOCalcNode</code> object.
	 */
	public VBOCalcNodeHolder() {
	}

	/**
	 * Creates a new holder-class that is associated with a given
	 * <code>VBOCalcNode</code>.
	 * 
	 * @param newValue
	 *            a new associated <code>VBOCalcNode</code>
	 */
	public VBOCalcNodeHolder(VBOCalcNode newValue) {
		// Keeps the given reference; no copy is made.
		value = newValue;
	}

	/**
	 * Reads a corba stream to populate the associated
	 * <code>VBOCalcNode</code>.
	 * 
	 * @param stream
	 *            the corba stream
	 */
	public void _read(InputStream stream) {
		// Reading goes through the helper, which needs a CORBA 2.3 input stream and throws
		// BAD_PARAM otherwise.
		value = VBOCalcNodeHelper.read(stream);
	}

	/**
	 * Writes the associated <code>VBOCalcNode</code> to a corba stream.
	 * 
	 * @param stream
	 *            the corba stream
	 */
	public void _write(OutputStream stream) {
		// Needs a CORBA 2.3 output stream, or the helper throws BAD_PARAM.
		VBOCalcNodeHelper.write(stream, value);
	}

	/**
	 * Returns the <code>TypeCode</code> of the associated
	 * <code>VBOCalcNode</code>.
	 * 
	 * @return the <code>TypeCode</code> of the associated
	 *         <code>VBOCalcNode</code>
	 */
	public TypeCode _type() {
		// The TypeCode comes from the helper, not from value, so it is available even while value
		// is null.
		return VBOCalcNodeHelper.type();
	}

}
