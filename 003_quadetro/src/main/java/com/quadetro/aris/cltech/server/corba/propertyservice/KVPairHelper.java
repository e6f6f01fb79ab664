/*
 * Marshals the KVPair struct. write sends m_Key as a Key_t string and then m_Value through
 * ValueHelper, and read consumes them in the same order. type() builds the struct TypeCode on
 * first use, and insert and extract use it to tag an Any or check one.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/** _IDL:propertyservice/KVPair:1.0 */
public final class KVPairHelper {
	private static TypeCode typeCode_;

	// Constructors

	public KVPairHelper() {
	}

	// Methods

	public static void insert(final org.omg.CORBA.Any any, final KVPair that) {
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		// The Any is filled by writing the struct to a scratch stream and reading it back tagged
		// with the KVPair TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static KVPair extract(final org.omg.CORBA.Any any) {
		// An Any whose TypeCode is not equivalent is refused before anything is read.
		if (any.type().equivalent(type()) == false) throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The member order here must match the field order that read and write use.
			final StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "m_Key";
			members[0].type = Key_tHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_Value";
			members[1].type = ValueHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "KVPair", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:propertyservice/KVPair:1.0";
	}

	public static KVPair read(final org.omg.CORBA.portable.InputStream _in) {
		final KVPair that = new KVPair();

		that.m_Key = Key_tHelper.read(_in);
		that.m_Value = ValueHelper.read(_in);
		return that;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _out, final KVPair that) {
		Key_tHelper.write(_out, that.m_Key);
		ValueHelper.write(_out, that.m_Value);
	}
}
