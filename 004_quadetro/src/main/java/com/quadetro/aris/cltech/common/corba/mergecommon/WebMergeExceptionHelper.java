/*
 * Marshals WebMergeException through CORBA streams and Any values, and supplies its exception
 * TypeCode. write emits the repository id string first, then the code as a 32-bit long and the
 * message as a wide string. read requires that same leading id before it decodes the two fields.
 * insert and extract wrap these for Any, and extract first checks that the TypeCodes are
 * equivalent.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class WebMergeExceptionHelper {
	private static TypeCode typeCode_;

	public static void insert(Any a, WebMergeException that) {
		OutputStream out = a.create_output_stream();
		WebMergeExceptionHelper.write(out, that);
		a.read_value(out.create_input_stream(), WebMergeExceptionHelper.type());
	}

	public static WebMergeException extract(Any a) {
		if (!a.type().equivalent(WebMergeExceptionHelper.type())) {
			throw new BAD_OPERATION();
		}
		return WebMergeExceptionHelper.read(a.create_input_stream());
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();

			StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "m_shErrorCode";
			// tk_long is a 32-bit CORBA integer, matching the int field and the write_long and
			// read_long calls.
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);

			members[1] = new StructMember();
			members[1].name = "m_sErrorMessage";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);

			typeCode_ = orb.create_exception_tc(WebMergeExceptionHelper.id(),
					"WebMergeException", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:mergecommon/WebMergeException:1.0";
	}

	public static WebMergeException read(InputStream istream) {
		// A leading id other than this exception's repository id raises MARSHAL, so a stream
		// holding a different exception is not decoded as this one.
		if (!WebMergeExceptionHelper.id().equals(istream.read_string())) {
			throw new MARSHAL();
		}
		WebMergeException value = new WebMergeException();
		value.m_shErrorCode = istream.read_long();
		value.m_sErrorMessage = istream.read_wstring();
		return value;
	}

	public static void write(OutputStream ostream, WebMergeException value) {
		ostream.write_string(WebMergeExceptionHelper.id());
		ostream.write_long(value.m_shErrorCode);
		ostream.write_wstring(value.m_sErrorMessage);
	}
}
