/*
 * Marshals ArgAttrKind over CORBA as its ordinal, written as an unsigned long. It also packs the
 * value into and unpacks it from an Any, using an enum TypeCode that is built on first use and
 * then cached.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class ArgAttrKindHelper {
	/**
	 * Filled on the first call to type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, ArgAttrKind that)

	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// Writes into a scratch stream from the Any, then loads that encoding back into the Any
		// together with the type code.
		a.read_value(out.create_input_stream(), type());
	}

	public static ArgAttrKind extract(org.omg.CORBA.Any a)

	{
		// Fails with BAD_OPERATION unless the Any holds an equivalent enum type.
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Name order must match the ordinals in ArgAttrKind, since the wire value is the index
			// into this list.
			String[] members = new String[6];
			members[0] = "ARGLONGDEF";
			members[1] = "ARGDOUBLEDEF";
			members[2] = "ARGTIMEDEF";
			members[3] = "ARGSIMDATEDEF";
			members[4] = "ARGSIMDATESPANDEF";
			members[5] = "ARGSTRINGDEF";
			typeCode_ = orb.create_enum_tc(id(), "ArgAttrKind", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:simulation/ArgAttrKind:1.0";
	}

	public static ArgAttrKind read(org.omg.CORBA.portable.InputStream in)

	{
		// An out-of-range ordinal from the stream is rejected by from_int.
		return ArgAttrKind.from_int(in.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ArgAttrKind that)
	{
		out.write_ulong(that.value());
	}
}
