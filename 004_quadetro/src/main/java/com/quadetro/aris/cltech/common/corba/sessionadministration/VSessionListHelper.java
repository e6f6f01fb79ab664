package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Helper class for : VSessionList
 * 
 *          <P>
 *          <Strong>VSessionList</Strong>
 *          <P>
 * 
 *          typedef sequence<VSession> VSessionList;
 */
public final class VSessionListHelper {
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
	public static void insert(final org.omg.CORBA.Any any, final com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] that) {
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		// Round-trips the array through a stream so the Any carries the encoded sequence together
		// with this type code.
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * extracts the data structure from an organization specific Any
	 * 
	 * @param any
	 *            the Any from which data should be extracted
	 */
	public static com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] extract(final org.omg.CORBA.Any any) {
		// An Any of any other type raises BAD_OPERATION instead of being decoded.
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
			// A sequence bound of 0 means unbounded. The alias adds the VSessionList name and
			// repository id.
			typeCode_ = _ob_orb.create_alias_tc(
					id(),
					"VSessionList",
					_ob_orb.create_sequence_tc(0,
							com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionHelper.type()));
		}

		return typeCode_;
	}

	/**
	 * returns the data structure's IDL repository Id
	 * 
	 * @return the data structure's IDL repository Id
	 */
	public static java.lang.String id() {
		return "IDL:sessionadministration/VSessionList:1.0";
	}

	/**
	 * reads the data structure from a CDR stream
	 * 
	 * @param ins
	 *            the CDR stream to read from
	 */
	public static com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] read(
			final org.omg.CORBA.portable.InputStream ins) {
		// The count is an unsigned 32-bit value. A count above Integer.MAX_VALUE reads back
		// negative, and the array allocation then throws NegativeArraySizeException.
		final int n2 = ins.read_ulong();
		final VSession v2[] = new VSession[n2];
		for (int ii2 = 0; ii2 < n2; ii2++) {
			v2[ii2] = com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionHelper.read(ins);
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
	public static void write(final org.omg.CORBA.portable.OutputStream out,
			final com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] _ob_value) {
		// The length goes first, then each element in index order. A null array throws
		// NullPointerException at .length.
		final int n2 = _ob_value.length;
		out.write_ulong(n2);
		for (int ii2 = 0; ii2 < n2; ii2++) {
			com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionHelper.write(out, _ob_value[ii2]);
		}
	}
}
