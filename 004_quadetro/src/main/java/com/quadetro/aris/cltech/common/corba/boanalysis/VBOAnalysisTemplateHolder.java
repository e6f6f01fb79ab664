package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A holder-class for a <code>VBOAnalysisTemplate</code> that offers operations to
 * read and write instances.
 */
public final class VBOAnalysisTemplateHolder implements Streamable {

	/**
	 * The <code>VBOAnalysisTemplate</code> object encapsulated by this
	 * holder-class.
	 */
	public VBOAnalysisTemplate value;

	/**
	 * Creates a new holder-class that is initially not associated with a
	 * <code>VBOAnalysisTemplate</code> object.
	 */
	public VBOAnalysisTemplateHolder() {
	}

	/**
	 * Creates a new holder-class that is associated with a given
	 * <code>VBOAnalysisTemplate</code>.
	 * 
	 * @param newValue
	 *            a new associated <code>VBOAnalysisTemplate</code>
	 */
	public VBOAnalysisTemplateHolder(VBOAnalysisTemplate newValue) {
		// Keeps the given reference; no copy is made.
		value = newValue;
	}

	/**
	 * Reads a corba stream to populate the associated
	 * <code>VBOAnalysisTemplate</code>.
	 * 
	 * @param stream
	 *            the corba stream
	 */
	public void _read(InputStream stream) {
		// Replaces value with a newly read template, dropping the previous reference.
		value = VBOAnalysisTemplateHelper.read(stream);
	}

	/**
	 * Writes the associated <code>VBOAnalysisTemplate</code> to a corba stream.
	 * 
	 * @param stream
	 *            the corba stream
	 */
	public void _write(OutputStream stream) {
		// value must be non-null here, because the helper reads its fields directly.
		VBOAnalysisTemplateHelper.write(stream, value);
	}

	/**
	 * Returns the <code>TypeCode</code> of the associated
	 * <code>VBOAnalysisTemplate</code>.
	 * 
	 * @return the <code>TypeCode</code> of the associated
	 *         <code>VBOAnalysisTemplate</code>
	 */
	public TypeCode _type() {
		// The TypeCode comes from the helper, not from value, so it is available even while value
		// is null.
		return VBOAnalysisTemplateHelper.type();
	}

}
