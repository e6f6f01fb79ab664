/*
 * Marshals AttrKind over CORBA as its ordinal, written as an unsigned long. It also moves the
 * value into and out of an Any, using an enum TypeCode that is built once on first use and cached.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class AttrKindHelper {
	/**
	 * Built on the first call to type() and cached after that.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, AttrKind that)

	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// The value is first encoded into a scratch stream, then read back into the Any under this
		// enum type code.
		a.read_value(out.create_input_stream(), type());
	}

	public static AttrKind extract(org.omg.CORBA.Any a)

	{
		// Refuses with BAD_OPERATION when the Any's type does not match this enum.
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
			// The position of each name must equal the ordinal of the matching AttrKind constant.
			String[] members = new String[6];
			members[0] = "LONGDEF";
			members[1] = "DOUBLEDEF";
			members[2] = "TIMEDEF";
			members[3] = "SIMDATEDEF";
			members[4] = "SIMDATESPANDEF";
			members[5] = "STRINGDEF";
			typeCode_ = orb.create_enum_tc(id(), "AttrKind", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:simulation/AttrKind:1.0";
	}

	public static AttrKind read(org.omg.CORBA.portable.InputStream in)

	{
		// Ordinals that are too large are rejected by from_int with BAD_PARAM.
		return AttrKind.from_int(in.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, AttrKind that)
	{
		out.write_ulong(that.value());
	}
}
