/*
 * Marshals mtadmin VTemplateInformationList_t, an alias under its own repository id for the
 * mtcommon VTemplateInformationList_t type, whose values are VTemplateInformation arrays. Stream
 * reading and writing go straight to the mtcommon list helper, so the wire form matches that type
 * exactly. type() only adds the alias layer, and insert and extract move the same form through an
 * Any.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VTemplateInformationList_tHelper {
	private static String _id = "IDL:mtadmin/VTemplateInformationList_t:1.0";

	public static void insert(org.omg.CORBA.Any any,
			com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation[] extract(
			org.omg.CORBA.Any any) {
		// Because equivalent ignores aliases, an Any typed with the mtcommon list type code is
		// accepted as well.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		// The aliased type code is created once and cached.
		if (__typeCode == null) {
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationList_tHelper
					.type();
			_tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(
					VTemplateInformationList_tHelper.id(), "VTemplateInformationList_t",
					_tcOf_members0);
			__typeCode = _tcOf_members0;
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation[] read(
			org.omg.CORBA.portable.InputStream istream) {
		com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation value[] = null;
		value = com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationList_tHelper
				.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation[] value) {
		com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationList_tHelper.write(ostream,
				value);
	}

}
