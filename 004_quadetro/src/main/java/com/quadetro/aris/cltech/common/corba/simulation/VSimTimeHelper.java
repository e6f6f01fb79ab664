/*
 * Marshals a simulated-time struct of days, hours, minutes, seconds and milliseconds to and from
 * CORBA streams and Any values. type() builds the struct TypeCode once and caches it in a static
 * field. insert writes the value to a scratch stream, then loads that stream into the Any under
 * this TypeCode. extract reads the value back only after checking that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimTimeHelper {
	private static TypeCode typeCode = null;

	public static void insert(Any any, VSimTime ob) {
		OutputStream out = any.create_output_stream();
		write(out, ob);
		// read_value copies the freshly written bytes into the Any and tags them with the struct
		// TypeCode, so the Any carries both data and type.
		any.read_value(out.create_input_stream(), type());
	}

	public static VSimTime extract(Any any) {
		// A type mismatch raises BAD_OPERATION instead of decoding bytes laid out for some other
		// type.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode == null) {
			ORB orb = ORB.init();
			// The member order and kinds here must match the order used by read and write, or an
			// Any's contents would be described wrongly.
			StructMember[] members = new StructMember[5];

			members[0] = new StructMember();
			members[0].name = "m_shSimDays";
			members[0].type = orb.get_primitive_tc(TCKind.tk_ulonglong);
			members[1] = new StructMember();
			members[1].name = "m_bySimHours";
			members[1].type = orb.get_primitive_tc(TCKind.tk_octet);
			members[2] = new StructMember();
			members[2].name = "m_bySimMinutes";
			members[2].type = orb.get_primitive_tc(TCKind.tk_octet);
			members[3] = new StructMember();
			members[3].name = "m_bySimSeconds";
			members[3].type = orb.get_primitive_tc(TCKind.tk_octet);
			members[4] = new StructMember();
			members[4].name = "m_shSimMilliSeconds";
			members[4].type = orb.get_primitive_tc(TCKind.tk_short);
			typeCode = orb.create_struct_tc(id(), "VSimTime", members);
		}
		return typeCode;
	}

	public static String id() {
		return "IDL:simulation/VSimTime:1.0";
	}

	/**
	 * Fields are read as one ulonglong, three octets and one short, the same sequence write emits.
	 */
	public static VSimTime read(InputStream in) {
		VSimTime ob = new VSimTime();
		ob.m_shSimDays = in.read_ulonglong();
		ob.m_bySimHours = in.read_octet();
		ob.m_bySimMinutes = in.read_octet();
		ob.m_bySimSeconds = in.read_octet();
		ob.m_shSimMilliSeconds = in.read_short();
		return ob;
	}

	public static void write(OutputStream out, VSimTime ob) {
		out.write_ulonglong(ob.m_shSimDays);
		out.write_octet(ob.m_bySimHours);
		out.write_octet(ob.m_bySimMinutes);
		out.write_octet(ob.m_bySimSeconds);
		out.write_short(ob.m_shSimMilliSeconds);
	}

}
