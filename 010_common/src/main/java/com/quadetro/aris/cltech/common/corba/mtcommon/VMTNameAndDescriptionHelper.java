/*
 * Marshals the name-and-description struct to and from CORBA streams and Any values and describes
 * it as a struct TypeCode of two wide strings. write puts the name and then the description, and
 * read takes them back in that order, so the two must match. insert and extract wrap write and
 * read, and both depend on type(), which builds the TypeCode on its first call and keeps it in a
 * static field.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

final public class VMTNameAndDescriptionHelper {
	/**
	 * Cached struct TypeCode, filled by the first call to type().
	 */
	private static TypeCode typeCode_ = null;
	public static void insert (final org.omg.CORBA.Any a, final com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription that) {
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription extract (final org.omg.CORBA.Any a) {
		// An Any carrying another type throws BAD_OPERATION before any reading takes place.
		if (!a.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (a.create_input_stream ());
	}
	public static org.omg.CORBA.TypeCode type () {
		if (typeCode_ == null) {
			final org.omg.CORBA.ORB orb = ORB.init ();
			final org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember ();
			members[0].name = "m_sName";
			// Both members are tk_wstring, matching read_wstring and write_wstring below; changing
			// one without the other would make the TypeCode disagree with the bytes.
			members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
			members[1] = new org.omg.CORBA.StructMember ();
			members[1].name = "m_sDescription";
			members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc (id (), "VMTNameAndDescription", members);
		}
		return typeCode_;
	}
	public static String id () {
		return "IDL:mtcommon/VMTNameAndDescription:1.0";
	}
	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription read (final org.omg.CORBA.portable.InputStream in) {
		final com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription that = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription ();
		// Name is read before description, the order write uses and the order of the TypeCode
		// members.
		that.m_sName = in.read_wstring ();
		that.m_sDescription = in.read_wstring ();
		return that;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription that) {
		out.write_wstring (that.m_sName);
		out.write_wstring (that.m_sDescription);
	}
}
