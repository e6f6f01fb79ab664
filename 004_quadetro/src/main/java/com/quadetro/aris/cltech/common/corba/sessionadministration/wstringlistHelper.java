package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Helper class for : wstringlist
 * 
 *          <P>
 *          <Strong>wstringlist</Strong>
 *          <P>
 * 
 *          typedef sequence<wstring> wstringlist;
 */
public final class wstringlistHelper {
	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/**
	 * inserts the data structure into an organization specific Any
	 * 
	 * @param any
	 *            the Any into which to insert the data structure
	 */
	public static void insert(final org.omg.CORBA.Any any, final java.lang.String[] that) {
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * extracts the data structure from an organization specific Any
	 * 
	 * @param any
	 *            the Any from which data should be extracted
	 */
	public static java.lang.String[] extract(final org.omg.CORBA.Any any) {
		// Only an Any equivalent to wstringlist is decoded. Anything else raises BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * returns the data structure's type code
	 * 
	 * @return the data structure's type code
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			final org.omg.CORBA.ORB _ob_orb = org.omg.CORBA.ORB.init();
			// Elements are wide strings (tk_wstring), and a bound of 0 makes the sequence
			// unbounded.
			typeCode_ = _ob_orb.create_alias_tc(
					id(),
					"wstringlist",
					_ob_orb.create_sequence_tc(0,
							_ob_orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
		}

		return typeCode_;
	}

	/**
	 * returns the data structure's IDL repository Id
	 * 
	 * @return the data structure's IDL repository Id
	 */
	public static java.lang.String id() {
		return "IDL:sessionadministration/wstringlist:1.0";
	}

	/**
	 * reads the data structure from a CDR stream
	 * 
	 * @param ins
	 *            the CDR stream to read from
	 */
	public static java.lang.String[] read(final org.omg.CORBA.portable.InputStream ins) {
		// The count is read as an unsigned long. A count over Integer.MAX_VALUE becomes negative
		// in Java, and the allocation throws.
		final int n2 = ins.read_ulong();
		final java.lang.String v2[] = new java.lang.String[n2];
		for (int ii2 = 0; ii2 < n2; ii2++) {
			v2[ii2] = ins.read_wstring();
		}
		return v2;
	}

	/**
	 * writes the data structure into a CDR stream
	 * 
	 * @param out
	 *            the CDR stream to write into
	 * @param _ob_value
	 *            the data structure to write into the stream
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream out, final java.lang.String[] _ob_value) {
		// A null array fails at .length. Elements are written with write_wstring in index order,
		// matching read.
		final int n2 = _ob_value.length;
		out.write_ulong(n2);
		for (int ii2 = 0; ii2 < n2; ii2++) {
			out.write_wstring(_ob_value[ii2]);
		}
	}
}
