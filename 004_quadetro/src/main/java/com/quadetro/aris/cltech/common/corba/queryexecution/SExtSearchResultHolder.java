package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Class to hold a SExtSearchResult as a streamable.
 */
public final class SExtSearchResultHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Holder for out and inout parameters. value may be null, and _write hands it to the helper
	 * unchanged.
	 */
	public SExtSearchResult value;
	/**
	 * Constructs an empty holder.
	 */
	public SExtSearchResultHolder() {
	}
	/**
	 * Constructs a holder with given SExtSearchResult object.
	 * @param initial - the value
	 */
	public SExtSearchResultHolder(final SExtSearchResult initial) {
		value = initial;
	}
	/**
	 * Fill the value object with the given InputStream.
	 * @param in - the InputStream
	 */
	public void _read(final org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly read object instead of filling the existing one.
		value = SExtSearchResultHelper.read(in);
	}
	/**
	 * Write his value to an OutputStream.
	 * @param out - the OutputStream
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream out) {
		SExtSearchResultHelper.write(out, value);
	}
	/**
	 * Returns the typeCode.
	 * @return the TypeCode
	 */
	public org.omg.CORBA.TypeCode _type() {
		return SExtSearchResultHelper.type();
	}
}
