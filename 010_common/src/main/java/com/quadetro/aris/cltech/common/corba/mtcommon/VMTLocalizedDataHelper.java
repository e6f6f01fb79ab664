/*
 * Marshals the locale-tagged name-and-description struct to and from CORBA streams and Any values,
 * and describes its layout as a TypeCode. write puts the long locale id first and then hands the
 * nested struct to VMTNameAndDescriptionHelper. read takes the same two parts in the same order,
 * so the two methods must always change together. insert and extract are built on write and read,
 * and both rely on type(), which builds the TypeCode once and keeps it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

final public class VMTLocalizedDataHelper {
	/**
	 * Cached struct TypeCode; it stays null until the first call to type() fills it.
	 */
	private static TypeCode typeCode_ = null;
	public static void insert (final org.omg.CORBA.Any a, final com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData that) {
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		// The value goes out through a fresh output stream and is read back with read_value, which
		// stores both the bytes and this struct's TypeCode in the Any.
		a.read_value (out.create_input_stream (), type ());
	}
	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData extract (final org.omg.CORBA.Any a) {
		// An Any holding any other type is refused with BAD_OPERATION before a single byte is
		// read.
		if (!a.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (a.create_input_stream ());
	}
	public static org.omg.CORBA.TypeCode type () {
		if (typeCode_ == null) {
			// The argument-less ORB.init() returns the singleton ORB, which serves here only as a
			// TypeCode factory.
			final org.omg.CORBA.ORB orb = ORB.init ();
			final org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember ();
			members[0].name = "m_lLocaleId";
			members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
			members[1] = new org.omg.CORBA.StructMember ();
			members[1].name = "m_NameAndDesc";
			// The nested member's TypeCode comes from the other helper's type(), so that helper
			// builds and caches its own TypeCode first.
			members[1].type = com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.type ();
			typeCode_ = orb.create_struct_tc (id (), "VMTLocalizedData", members);
		}
		return typeCode_;
	}
	public static String id () {
		return "IDL:mtcommon/VMTLocalizedData:1.0";
	}
	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData read (final org.omg.CORBA.portable.InputStream in) {
		final com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData that = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData ();
		that.m_lLocaleId = in.read_long ();
		that.m_NameAndDesc = com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.read (in);
		return that;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData that) {
		out.write_long (that.m_lLocaleId);
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.write (out, that.m_NameAndDesc);
	}
}
